package B0;

import android.content.Context;
import android.view.View;

import androidx.core.util.Preconditions;

import kotlin.collections.MapsKt;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {
    public static int V(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void h(String message, boolean valid) { Preconditions.checkArgument(valid, message); }

    /** dp to whole pixels for the context's display. */
    public static int t(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the view lays out right to left. */
    public static boolean R(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
