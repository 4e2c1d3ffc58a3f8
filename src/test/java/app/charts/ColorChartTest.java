/*
 * Robolectric tests for the ColorChart screen. They store usage intervals, screen events and
 * colours, open the chart for a day offset and compare the slices it builds. Slice bounds are
 * minutes since local midnight. Every load runs in a job, which settle drains before each
 * assertion.
 */
package app.charts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.Spinner;
import app.slices.Slice;
import app.usage.*;
import godau.fynn.usagedirectplus.R;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.FutureTask;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ColorChartTest {
    /**
     * GREY is the colour expected for an app that has no stored colour.
     */
    static final int RED = 0xFFE53935, GREY = 0xFF888888;
    /**
     * 09:00–09:30 is 540–570 minutes. 13:45:30–14:00 is 825.5–840, because seconds become
     * fractional minutes.
     */
    static final List<Slice> SPANS = List.of(new Slice(540, 570, RED), new Slice(825.5f, 840, GREY));
    final HistoryDatabase db = HistoryDatabase.create(RuntimeEnvironment.getApplication());

    /**
     * Epoch milliseconds of a local wall-clock time daysBack days before today, in the system time
     * zone.
     */
    static long at(int daysBack, int h, int m, int s) {
        return LocalDate.now().minusDays(daysBack).atTime(h, m, s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // Room refuses the main thread, which is the test thread under Robolectric.
    static void off(Runnable body) throws Exception {
        FutureTask<Void> task = new FutureTask<>(body, null);
        new Thread(task).start();
        // get blocks until the body has run, and rethrows any failure from the body as an
        // ExecutionException.
        task.get();
    }

    /**
     * Idles until the job ends, then once more so results the job posted to the main looper are
     * delivered too.
     */
    static void settle(Job job) {
        while (job.isActive()) shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    ColorChart open(int dayOffset) {
        ColorChart chart = Robolectric.buildActivity(ColorChart.class,
                new Intent().putExtra(ColorChart.EXTRA_DAY_OFFSET, dayOffset)).setup().get();
        settle(chart.getJob());
        return chart;
    }

    void pick(ColorChart chart, int dayOffset) {
        ((Spinner) chart.findViewById(R.id.chart_day)).setSelection(9 - dayOffset);
        settle(chart.getJob());
    }

    // Two days back A 09:00-09:30 in red and B 13:45:30-14:00 without a colour; today A 10-11.
    void storeSpans() throws Exception {
        off(() -> {
            UsageIntervalDao.insertIntervals(db.usageIntervalDao(), new ArrayList<>(List.of(
                    new UsageInterval(at(2, 9, 0, 0), at(2, 9, 30, 0), "A"),
                    new UsageInterval(at(2, 13, 45, 30), at(2, 14, 0, 0), "B"),
                    new UsageInterval(at(0, 10, 0, 0), at(0, 11, 0, 0), "A"))));
            ColorDao.save(db.colorDao(), new StoredAppColor(1, RED, 0));
        });
    }

    @Test
    public void opensOnTheGivenDaysAppSpans() throws Exception {
        storeSpans();
        assertEquals(SPANS, open(2).getSlices());
    }

    @Test
    public void pickedDayShowsItsAppSpans() throws Exception {
        storeSpans();
        ColorChart chart = open(1);
        // Nothing is stored one day back, so no slices are shown.
        assertEquals(List.of(), chart.getSlices());
        pick(chart, 2);
        assertEquals(SPANS, chart.getSlices());
        pick(chart, 0);
        // Today's A interval, 10:00–11:00, becomes 600–660 in A's red.
        assertEquals(List.of(new Slice(600, 660, RED)), chart.getSlices());
    }

    @Test
    public void unlockedTime() throws Exception {
        // Each triple is an event type, an hour and a minute, all one day back.
        int[][] events = {{17, 1, 0}, {18, 8, 0}, {17, 8, 30}, {17, 12, 0}, {18, 23, 0}, {18, 23, 30}};
        off(() -> {
            List<ScreenEvent> list = new ArrayList<>();
            for (int[] e : events) list.add(new ScreenEvent(e[0], at(1, e[1], e[2], 0)));
            db.screenEventDao().insertScreenEvents(list);
        });
        ColorChart chart = open(1);
        ((RadioGroup) chart.findViewById(R.id.chart_mode)).check(R.id.chart_unlocked);
        settle(chart.getJob());
        // A leading 17 starts at 0, a 17 with no span open adds none, a repeated 18 keeps the
        // first, and a span still open runs to 1440.
        int c = chart.getColor();
        // Traced: 17 at 01:00 gives 0–60. 18 at 08:00 and 17 at 08:30 give 480–510. 17 at 12:00
        // adds nothing. 18 at 23:00 opens a span that the second 18 does not move, so it runs
        // 1380–1440.
        assertEquals(List.of(new Slice(0, 60, c), new Slice(480, 510, c), new Slice(1380, 1440, c)), chart.getSlices());
        pick(chart, 3);
        // Three days back has no events, so the unlocked mode shows no slices.
        assertEquals(List.of(), chart.getSlices());
    }
}
