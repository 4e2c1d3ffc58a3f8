package B0;

import app.usage.BottomSheetInsetsListener;

/** A job of kind 7 bound to a listener and its database; the files only build it. */
public final class b_2 {
    public b_2(BottomSheetInsetsListener owner, e0.z_2 database, int kind) {
    }
}
