package B0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {
    /** launch with the default start (the mask marks the omitted argument). */
    public static Job T(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block); }
}
