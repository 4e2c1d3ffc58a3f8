/*
 * Static helper that null-checks the connectivity manager and returns its current default network,
 * which may be null.
 */
package app.work;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActiveNetworkKt {
    public static final Network getActiveNetwork(ConnectivityManager $this$activeNetwork) {
        Intrinsics.checkNotNullParameter($this$activeNetwork, "<this>");
        Network network = $this$activeNetwork.getActiveNetwork();
        return network;
    }
}
