package app.charts;

import android.content.Intent;

import calendar.DayLabelAdapter;

import java.time.LocalDate;

import app.usage.AppUsage;

/**
 * Row click handler of the day pager, of kind 5 (the only kind the code uses): opens the chart
 * screen on the clicked row's day.
 */
public final class ChartOpeningClickHandler implements ItemClickHandler {
    private final DayLabelAdapter adapter;

    public ChartOpeningClickHandler(int kind, DayLabelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(Object item) {
        long dayOffset = LocalDate.now().toEpochDay() - ((AppUsage) item).day;
        adapter.colorAdapter.startActivity(new Intent(adapter.colorAdapter, ColorChart.class)
                .putExtra(ColorChart.EXTRA_DAY_OFFSET, (int) dayOffset));
    }
}
