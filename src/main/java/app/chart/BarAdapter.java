/*
 * List adapter that shows each item as one bar. Each view holder wraps a new BarChartView built
 * with the adapter's shared style. Binding hands that view the item's BarData and asks it to
 * redraw.
 */
package app.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;

import ui.adapter.SimpleViewHolder;

public final class BarAdapter extends BaseListAdapter {
    public final ChartStyle style;

    public BarAdapter(ChartStyle style) {
        this.style = style;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        SimpleViewHolder holder = new SimpleViewHolder(new BarChartView(this.getContext(), this.style));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Items must be BarData, or this cast throws ClassCastException.
        BarData barData = (BarData)data;
        View view = holder.itemView;
        BarChartView barChartView = (BarChartView)view;
        barChartView.data = barData;
        // A recycled view would keep showing its previous bar until something else redraws it.
        barChartView.invalidate();
    }
}
