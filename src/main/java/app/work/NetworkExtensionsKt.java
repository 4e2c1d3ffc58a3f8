/*
 * Static wrappers over ConnectivityManager and NetworkCapabilities calls. Each first runs Kotlin's
 * parameter null checks, which throw before the platform call when a checked value is null.
 */
package app.work;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkExtensionsKt {
    public static final boolean hasCapability(NetworkCapabilities $this$hasCapability, int capability) {
        Intrinsics.checkNotNullParameter($this$hasCapability, "<this>");
        // capability is one of the NetworkCapabilities NET_CAPABILITY constants.
        return $this$hasCapability.hasCapability(capability);
    }

    /**
     * The network argument goes through unchecked; only the manager is null-checked.
     */
    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager $this$networkCapabilities, Network network) {
        Intrinsics.checkNotNullParameter($this$networkCapabilities, "<this>");
        // Returns null when the manager has no capabilities for that network.
        return $this$networkCapabilities.getNetworkCapabilities(network);
    }

    public static final void unregisterCallback(ConnectivityManager $this$unregisterCallback, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter($this$unregisterCallback, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        // The platform throws IllegalArgumentException when this callback was not registered.
        $this$unregisterCallback.unregisterNetworkCallback(networkCallback);
    }
}
