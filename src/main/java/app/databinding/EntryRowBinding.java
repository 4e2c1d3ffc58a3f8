package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of a launcher entry row (layout entry_row). */
public final class EntryRowBinding {
    public final LinearLayout root;
    public final LinearLayout row;
    public final TextView title;

    public EntryRowBinding(LinearLayout root, LinearLayout row, TextView title) {
        this.root = root;
        this.row = row;
        this.title = title;
    }
}
