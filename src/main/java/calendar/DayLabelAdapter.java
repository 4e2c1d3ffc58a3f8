/*
 * Builds the tab titles for a pager of per-day usage pages, one page per entry in the dates array.
 * The page count comes from the dates array, and each title is derived from how many days that
 * entry lies before today, so the two must stay aligned by position.
 */
package calendar;

import android.content.res.Resources;

import ui.ColorAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.usage.UsageEntry;

import app.charts.UsageListPagerAdapter;

import app.usage.AppUsage;

import util.Checks;

/**
 * The arrays and map are public and not read by the methods here, so they are filled and used from
 * outside this class.
 */
public final class DayLabelAdapter extends UsageListPagerAdapter {
    public static final int DEFAULT_TYPE = 0;
    public UsageEntry[] markers;
    public AppUsage[] entries;
    public Map cache;
    public long[] dates;

    // The two most recent days use string resources; older ones a weekday or date, one word per line.
    @Override
    public CharSequence getPageTitle(final int position) {
        final long epochDay = this.dates[position];
        // Days before today, from epoch-day arithmetic: an entry equal to today gives 0, yesterday
        // gives 1. A future day gives a negative count, which falls into the weekday branch below.
        final int daysAgo = (int) (LocalDate.now().toEpochDay() - epochDay);
        final Resources resources = this.colorAdapter.getResources();
        Checks.checkValue(resources, "getResources(...)");
        String label;
        if (daysAgo != 0) {
            if (daysAgo != 1) {
                // Days two to six back show the full weekday name; seven or more show an
                // abbreviated month and two-digit day.
                label = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern((daysAgo < 7) ? "EEEE" : "MMM dd"));
                Checks.checkValue(label, "format(...)");
            } else {
                label = resources.getString(2131820782);
                Checks.checkValue(label, "getString(...)");
            }
        } else {
            label = resources.getString(2131820781);
            Checks.checkValue(label, "getString(...)");
        }
        // Each space becomes a line break, so the month and day of older dates sit on separate
        // lines.
        final String replace = label.replace(' ', '\n');
        Checks.checkValue(replace, "replace(...)");
        return replace;
    }

    @Override
    public int getCount() {
        return this.dates.length;
    }

    public DayLabelAdapter(final ColorAdapter colorAdapter) {
        super(colorAdapter);
    }
}
