package B0;

import androidx.core.util.Preconditions;

import kotlin.collections.MapsKt;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {
    public static int V(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void h(String message, boolean valid) { Preconditions.checkArgument(valid, message); }
}
