package app.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d0.n0_2;

public final class BarAdapter extends m1.b_2 {
    public final ChartStyle style;

    public BarAdapter(ChartStyle style) {
        this.style = style;
    }

    @Override
    public final n0_2 f(RecyclerView parent, int viewType) {
        // Every bar view shares one style object, so a change to it affects all bars.
        m1.a_2 holder = new m1.a_2(new BarChartView(this.e, this.style));
        return holder;
    }

    @Override
    public final void i(n0_2 holder, Object data, int position) {
        n0_2 barHolder = (m1.a_2)holder;
        BarData barData = (BarData)data;
        View view = barHolder.a;
        BarChartView barChartView = (BarChartView)view;
        // Rebinding only swaps the data and redraws; the view's size stays the same.
        barChartView.data = barData;
        barChartView.invalidate();
    }
}
