/*
 * Null-checks the manager and the callback, then registers the callback to follow the system's
 * default network.
 */
package app.work;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultNetworkCallbackKt {
    public static final void registerDefaultCallback(ConnectivityManager $this$registerDefaultCallback, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter($this$registerDefaultCallback, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        $this$registerDefaultCallback.registerDefaultNetworkCallback(networkCallback);
    }
}
