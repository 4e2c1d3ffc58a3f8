package B0;

import androidx.core.util.Preconditions;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {
    public static int V(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void h(String message, boolean valid) { Preconditions.checkArgument(valid, message); }

    /** launch with the default start (the mask marks the omitted argument). */
    public static Job T(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block); }
}
