package L;

import android.content.Intent;

import app.charts.ColorChart;
import app.charts.ItemClickHandler;

import calendar.DayLabelAdapter;

import java.time.LocalDate;

import n1.AppUsage;

/**
 * Row click handler of the day pager, of kind 5 (the only kind the code uses): opens the chart
 * screen on the clicked row's day.
 */
public final class b_2 implements ItemClickHandler {
    private final DayLabelAdapter adapter;

    public b_2(int kind, DayLabelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(Object item) {
        long dayOffset = LocalDate.now().toEpochDay() - ((AppUsage) item).day;
        adapter.colorAdapter.startActivity(new Intent(adapter.colorAdapter, ColorChart.class)
                .putExtra(ColorChart.EXTRA_DAY_OFFSET, (int) dayOffset));
    }
}
