/*
 * Robolectric tests for HistoryDatabase DAOs, run off the main thread and checked with raw SQL.
 * They cover storing usage intervals and apps, rewriting per-day usage stats with their hidden
 * flag, hidden-row queries, and saving app colours.
 */
package app.usage;

import static org.junit.Assert.*;

import android.database.Cursor;
import java.util.*;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {
    HistoryDatabase db;
    UsageDao usage;

    // Room refuses the main thread, which is the test thread under Robolectric.
    void off(Runnable body) throws Exception {
        // Each call builds a new database, so a test sees only what its own body writes.
        db = HistoryDatabase.create(RuntimeEnvironment.getApplication());
        usage = db.usageDao();
        FutureTask<Void> task = new FutureTask<>(body, null);
        new Thread(task).start();
        task.get();
    }

    /**
     * Joins a row's columns with spaces and ends each row with ';', so whole tables compare as
     * single strings.
     */
    String rows(String sql) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.query(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) sb.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? " " : ";");
            }
        }
        return sb.toString();
    }

    String intervals() {
        return rows("SELECT applicationId, beginTime, endTime FROM usageIntervals JOIN apps ON apps.id = appId ORDER BY applicationId, beginTime");
    }

    String stats() {
        return rows("SELECT day, applicationId, timeUsed, hidden FROM usageStats JOIN apps ON apps.id = appId ORDER BY day, applicationId");
    }

    /**
     * Reads the arguments as triples of application id, begin time and end time. A count that is
     * not a multiple of 3 throws.
     */
    static ArrayList<UsageInterval> spans(Object... v) {
        ArrayList<UsageInterval> list = new ArrayList<>();
        for (int i = 0; i < v.length; i += 3) list.add(new UsageInterval((int) v[i + 1], (int) v[i + 2], (String) v[i]));
        return list;
    }

    void store(ArrayList<UsageInterval> list) { UsageIntervalDao.insertIntervals(db.usageIntervalDao(), list); }

    static List<AppUsage> usages(AppUsage... a) { return Arrays.asList(a); }

    @Test
    public void storesIntervals() throws Exception {
        off(() -> {
            store(spans("A", 100, 200));
            store(spans("A", 150, 250, "A", 200, 300, "B", 150, 250, "C", 50, 50, "D", 10, 20));
            // The stored A 100–200 makes A 150–250 overlap and be dropped. A 200–300 only touches
            // it at 200 and is kept. B may overlap A. The zero-length C 50–50 is dropped.
            assertEquals("A 100 200;A 200 300;B 150 250;D 10 20;", intervals());
            // Apps get ids in first-stored order, so A is 1, and C is never added because its only
            // interval was dropped.
            assertEquals("A;B;D;", rows("SELECT applicationId FROM apps ORDER BY id"));
            assertEquals("1;", rows("SELECT id FROM apps WHERE applicationId = 'A'"));
        });
    }

    @Test
    public void storingAgainOrNothingAddsNothing() throws Exception {
        off(() -> {
            ArrayList<UsageInterval> list = spans("A", 200, 300, "B", 150, 250);
            store(list);
            store(list);
            store(spans());
            store(spans("C", 9, 9));
            // Storing the same list twice, an empty list or a zero-length interval adds neither
            // intervals nor apps.
            assertEquals("A 200 300;B 150 250;", intervals());
            assertEquals("A;B;", rows("SELECT applicationId FROM apps ORDER BY id"));
        });
    }

    @Test
    public void rewritesADay() throws Exception {
        off(() -> {
            UsageDao.saveDailyUsage(usage, 7, spans("A", 100, 160, "A", 200, 230, "B", 0, 5));
            // A's time is (160 - 100) + (230 - 200) = 90 and B's is 5, both on day 7 and not
            // hidden.
            assertEquals("7 A 90 0;7 B 5 0;", stats());
        });
    }

    @Test
    public void dayRewriteKeepsHiddenAndWritesAllOrNothing() throws Exception {
        off(() -> {
            usage.replaceApps(usages(new AppUsage(7, 1, "A", true), new AppUsage(8, 1, "A", true)));
            UsageDao.saveDailyUsage(usage, 7, spans("A", 100, 160));
            UsageDao.saveDailyUsage(usage, 8, spans());
            // Day 7 is rewritten to 60 but keeps hidden 1. Day 8, saved with no spans, keeps its
            // old row.
            assertEquals("7 A 60 1;8 A 1 1;", stats());
            // Puts an object of the wrong type in appDao, so the next replaceApps throws.
            usage.appDao = usage.cache;
            assertThrows(ClassCastException.class, () -> usage.replaceApps(usages(new AppUsage(9, 1, "X", false))));
            // No X row was written by the failed replaceApps, so the apps table still holds only
            // A.
            assertEquals("A;", rows("SELECT applicationId FROM apps"));
        });
    }

    @Test
    public void countsHiddenAndFindsFirstVisibleDay() throws Exception {
        off(() -> {
            usage.replaceApps(usages(new AppUsage(5, 1, "A", true), new AppUsage(9, 1, "A", false), new AppUsage(7, 1, "B", false)));
            assertEquals(1, usage.countHidden());
            // Rows are A day 5 hidden, A day 9 and B day 7. countHidden is 1, and minHiddenDay
            // returns 7, the earliest day among the visible rows.
            assertEquals(7, usage.minHiddenDay());
        });
    }

    @Test
    public void noVisibleRowGivesDayZero() throws Exception {
        off(() -> {
            assertEquals(0, usage.countHidden());
            // With no rows, both queries give 0.
            assertEquals(0, usage.minHiddenDay());
            usage.replaceApps(usages(new AppUsage(5, 1, "A", true)));
            // With only hidden rows, minHiddenDay still gives 0.
            assertEquals(0, usage.minHiddenDay());
        });
    }

    @Test
    public void savesAndReadsColours() throws Exception {
        off(() -> {
            usage.replaceApps(usages(new AppUsage(1, 1, "A", false), new AppUsage(1, 1, "B", false)));
            ColorDao colors = db.colorDao();
            ColorDao.save(colors, new StoredAppColor(1, 100, 0));
            ColorDao.saveAll(colors, Arrays.asList(new StoredAppColor(2, 5, 1), new StoredAppColor(1, 7, 2)));
            // saveAll replaced A's colour 100 with 7 and added B's 5, keyed by application id.
            assertEquals("{B=5, A=7}", colors.colorsByApplicationId().toString());
        });
    }
}
