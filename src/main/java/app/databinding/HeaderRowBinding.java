/*
 * Holds the views of the header_row layout: a FrameLayout root with the icon, duration, label and
 * last-used views that UsageRowHolder copies into its fields.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of the top app's row (layout header_row). */
public final class HeaderRowBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final TextView duration;
    public final TextView label;
    public final TextView lastUsed;

    public HeaderRowBinding(FrameLayout root, ImageView icon, TextView duration, TextView label, TextView lastUsed) {
        this.root = root;
        this.icon = icon;
        this.duration = duration;
        this.label = label;
        this.lastUsed = lastUsed;
    }
}
