/*
 * Holds the icon, label, last-used and duration views of a usage row. These come from either
 * binding, so the top app's header row and later rows are filled through the same fields.
 */
package app.charts;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.HeaderRowBinding;
import app.databinding.UsageRowBinding;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the views of a usage row, the top app's row or a later app's. */
public final class UsageRowHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView lastUsedView;
    public final TextView durationView;

    public UsageRowHolder(UsageRowBinding binding) {
        super(binding.root);
        this.iconView = binding.icon;
        this.labelView = binding.label;
        this.lastUsedView = binding.lastUsed;
        this.durationView = binding.duration;
    }

    /**
     * Sets the same fields as the constructor above, but the root is header_row's FrameLayout
     * rather than usage_row's LinearLayout.
     */
    public UsageRowHolder(HeaderRowBinding binding) {
        super(binding.root);
        this.iconView = binding.icon;
        this.labelView = binding.label;
        this.lastUsedView = binding.lastUsed;
        this.durationView = binding.duration;
    }
}
