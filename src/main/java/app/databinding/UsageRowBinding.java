/*
 * Holds the views of the usage_row layout for a later app's row. The set matches HeaderRowBinding
 * except for the LinearLayout root, and UsageRowHolder copies it into its fields.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of an app row (layout usage_row). */
public final class UsageRowBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView duration;
    public final TextView label;
    public final TextView lastUsed;

    public UsageRowBinding(LinearLayout root, ImageView icon, TextView duration, TextView label, TextView lastUsed) {
        this.root = root;
        this.icon = icon;
        this.duration = duration;
        this.label = label;
        this.lastUsed = lastUsed;
    }
}
