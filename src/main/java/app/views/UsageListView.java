/*
 * Shows one day's usage rows in a vertical list. Its setters feed one shared adapter with the
 * rows, last-used times, colours and click handler.
 */
package app.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.charts.ItemClickHandler;
import app.charts.UsageListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One page of the day pager: the list of a day's apps, most used first. */
public class UsageListView extends RecyclerView {
    private final UsageListAdapter adapter = new UsageListAdapter();

    public UsageListView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /** The day's rows; null clears the list. */
    public void setUsageStatsList(List usageStats) {
        // A null list becomes an empty one, so the adapter never holds null. notifyDataSetChanged
        // then rebinds every row.
        adapter.content = usageStats == null ? new ArrayList() : usageStats;
        adapter.notifyDataSetChanged();
    }

    public void setLastUsedMap(Map lastUsedTimes) {
        // Setting this map does not notify the adapter, so it shows only on the next bind. Set it
        // before setUsageStatsList.
        adapter.lastUsedTimes = lastUsedTimes;
    }

    public void setColorMap(Map colorMap) {
        adapter.colorMap = colorMap;
    }

    public void setOnItemClickListener(ItemClickHandler handler) {
        adapter.clickHandler = handler;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        // The cast holds as long as the LinearLayoutManager set in the constructor stays in place.
        return (LinearLayoutManager) super.getLayoutManager();
    }
}
