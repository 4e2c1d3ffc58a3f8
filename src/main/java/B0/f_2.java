package B0;

import android.content.Context;
import android.view.View;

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

    /** dp to whole pixels for the context's display. */
    public static int t(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the view lays out right to left. */
    public static boolean R(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
