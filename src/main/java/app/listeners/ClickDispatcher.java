package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.charts.TargetEntryAdapter;
import app.charts.UsageListAdapter;
import app.charts.UsageRowHolder;
import app.charts.UsageViewHolder;
import app.list.BaseListAdapter;

/**
 * Click listener of list rows, by kind: 3 starts the screen of a launcher entry (the holder's
 * itemClass); 4 opens the system's details page of the package in the clicked icon's tag.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final int kind;
    private final BaseListAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ClickDispatcher(UsageRowHolder holder, int kind, UsageListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ClickDispatcher(TargetEntryAdapter adapter, int kind, UsageViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            adapter.getContext().startActivity(new Intent(adapter.getContext(), ((UsageViewHolder) holder).itemClass));
        } else {
            adapter.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", (String) view.getTag(), null)));
        }
    }
}
