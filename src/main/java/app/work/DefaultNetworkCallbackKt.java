package app.work;

import android.net.ConnectivityManager;

public abstract class DefaultNetworkCallbackKt {
    /**
     * Each registration should later be undone through unregisterCallback with the same callback
     * object.
     */
    public static final void registerDefaultCallback(ConnectivityManager $this$registerDefaultCallback, ConnectivityManager.NetworkCallback networkCallback) {
        D0.b_2.m($this$registerDefaultCallback, "<this>");
        D0.b_2.m(networkCallback, "networkCallback");
        $this$registerDefaultCallback.registerDefaultNetworkCallback(networkCallback);
    }
}
