/*
 * Row holder for a TargetEntryAdapter. It keeps the row's title TextView and sends row clicks to a
 * ClickDispatcher built with the adapter, the code 3 and this holder. itemClass is not set here
 * and stays null until assigned elsewhere.
 */
package app.charts;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.EntryRowBinding;
import app.listeners.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UsageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final TextView titleView;
    public Class itemClass;

    public UsageViewHolder(TargetEntryAdapter primaryUsageAdapter, EntryRowBinding binding) {
        super((LinearLayout) binding.root);
        TextView title = (TextView) binding.title;
        // Throws if the binding has no title view.
        Intrinsics.checkNotNullExpressionValue(title, "title");
        this.titleView = title;
        ((LinearLayout) binding.row).setOnClickListener(new ClickDispatcher(primaryUsageAdapter, 3, this));
    }
}
