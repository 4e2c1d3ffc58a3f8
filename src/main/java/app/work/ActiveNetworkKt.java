package app.work;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ActiveNetworkKt {
    /**
     * Can return null when the device has no default network.
     */
    public static final Network getActiveNetwork(ConnectivityManager $this$activeNetwork) {
        D0.b_2.m($this$activeNetwork, "<this>");
        Network network = $this$activeNetwork.getActiveNetwork();
        return network;
    }
}
