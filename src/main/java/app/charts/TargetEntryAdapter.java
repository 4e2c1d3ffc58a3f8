/*
 * Lists launcher entries. Each entry_row is wrapped in an EntryRowBinding and a UsageViewHolder.
 * Binding copies the entry's title and target class into the holder, where the kind-3
 * ClickDispatcher reads the class to start.
 */
package app.charts;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EntryRowBinding;
import app.list.BaseListAdapter;

import godau.fynn.usagedirectplus.R;

/** The launcher's list of entries (TargetEntry items): each row shows its title and opens its screen. */
public final class TargetEntryAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_row, parent, false);
        // Inflating with attachToRoot false leaves adding the row to RecyclerView.
        return new UsageViewHolder(this, new EntryRowBinding(root, root.findViewById(R.id.row), root.findViewById(R.id.title)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        UsageViewHolder holder = (UsageViewHolder) viewHolder;
        TargetEntry entry = (TargetEntry) item;
        holder.titleView.setText(entry.resourceId);
        // Rebinding overwrites itemClass, because a recycled holder may still carry another
        // entry's class.
        holder.itemClass = entry.targetClass;
    }
}
