package B0;

import android.content.Context;
import android.view.View;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class f_2 {

    /** dp to whole pixels for the context's display. */
    public static int t(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the view lays out right to left. */
    public static boolean R(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
