package app.charts;

import android.view.View;

/**
 * Click listener of an app row, of kind 5 (the only kind the code uses): hands the row's item,
 * its view's tag, to the list's click handler.
 */
public final class RowClickListener implements View.OnClickListener {
    private final UsageListAdapter adapter;

    public RowClickListener(int kind, UsageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.clickHandler.onItemClick(view.getTag());
    }
}
