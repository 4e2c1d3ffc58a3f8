package t0;

import android.view.View;

/** Static helpers under the minified name the decompiled code calls; each maps onto a library call. */
public final class I_2 {
    public static View l(View root, int id) { return root.findViewById(id); }
}
