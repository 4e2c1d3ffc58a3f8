package B0;

import app.usage.BottomSheetInsetsListener;

/** A job of kind k bound to a listener and its database; the files only build kind 7. */
public final class b_2 {
    public final BottomSheetInsetsListener owner;
    public final e0.z_2 database;
    public final int kind;

    public b_2(BottomSheetInsetsListener owner, e0.z_2 database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
