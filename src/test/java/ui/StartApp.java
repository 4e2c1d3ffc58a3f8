/*
 * Test helpers for the launcher, plus a test method that runs it on a file of events and dumps its
 * pages and a screenshot. start loads the events into the shadow UsageStatsManager before the
 * activity is built, so the activity reads them on creation. rows turns to a day's page and polls
 * through await until its list has been laid out with the expected number of rows. show renders
 * those rows as text.
 */
package ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import app.usage.AppUsage;
import app.views.UsageListView;
import calendar.DayLabelAdapter;
import godau.fynn.usagedirectplus.R;
import java.io.FileOutputStream;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Starts the launcher on the usage events in file -Devents, prints its pages and saves a PNG at -Dpng. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Lines "time package eventType"; time is epoch ms or [-days]THH:MM, local time. */
    static ColorAdapter start(List<String> events) {
        UsageStatsManager usage = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class);
        for (String line : events) {
            // For example, "T09:00" splits to an empty offset and today, "-1T20:00" to yesterday
            // at 20:00, and a value without T is read as epoch milliseconds.
            String[] f = line.split("\\s+"), t = f[0].split("T");
            // Blank lines split to a single field, and lines starting with # are comments; both
            // are skipped.
            if (f.length > 2 && !line.startsWith("#")) {
                shadowOf(usage).addEvent(f[1], t.length < 2 ? Long.parseLong(f[0]) : LocalDate.now().plusDays(t[0].isEmpty() ? 0
                        : Long.parseLong(t[0])).atTime(LocalTime.parse(t[1])).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), Integer.parseInt(f[2]));
            }
        }
        // setup creates, starts and resumes the activity after all the events are in place.
        return Robolectric.buildActivity(ColorAdapter.class).setup().get();
    }

    static void await(BooleanSupplier done) {
        // Each round sleeps 20 ms of real time, so background threads can progress, and runs 20 ms
        // of main-looper work. It gives up silently after 300 rounds, leaving the caller's
        // assertions to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The rows of the page daysAgo, once loaded. */
    static List<View> rows(ColorAdapter a, int daysAgo) {
        await(() -> a.pager.getAdapter() != null);
        DayLabelAdapter days = (DayLabelAdapter) a.pager.getAdapter();
        long day = LocalDate.now().toEpochDay() - daysAgo;
        // The page index is the epoch day minus dates[0], the epoch day of the oldest page.
        a.pager.setCurrentItem((int) (day - days.dates[0]), false);
        // Only entries for that day with positive time appear as rows, which gives the count to
        // wait for.
        long expected = Arrays.stream(days.entries).filter(e -> e.day == day && e.timeUsed > 0).count();
        List<View> rows = new ArrayList<>();
        await(() -> {
            for (int i = 0; i < a.pager.getChildCount(); i++) {
                View list = a.pager.getChildAt(i);
                rows.clear();
                // The pager also keeps neighbouring pages as children, so lists still awaiting
                // layout are skipped and rows are kept only when their AppUsage tag has this day.
                for (int j = 0; list instanceof UsageListView && !list.isLayoutRequested() && j < ((ViewGroup) list).getChildCount(); j++) {
                    View row = ((ViewGroup) list).getChildAt(j);
                    if (((AppUsage) row.getTag()).day == day) rows.add(row);
                }
                if (!rows.isEmpty() && ((UsageListView) list).getAdapter().getItemCount() == expected) return true;
            }
            rows.clear();
            // When no rows are expected, the wait ends with an empty list.
            return expected == 0;
        });
        return rows;
    }

    /** The rows of the page daysAgo as "label duration lastUsed". */
    static List<String> show(ColorAdapter a, int daysAgo) {
        return rows(a, daysAgo).stream().map(row -> text(row, R.id.label) + " " + text(row, R.id.duration) + " "
                + text(row, R.id.last_used)).collect(Collectors.toList());
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden fields become empty, which is why some expected strings end in a space. Narrow
        // no-break spaces become plain spaces, so times such as "10:15 AM" compare equal.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString().replace('\u202f', ' ') : "";
    }

    @Test
    public void start() throws Exception {
        ColorAdapter a = start(Files.readAllLines(Paths.get(System.getProperty("events"))));
        await(() -> a.pager.getAdapter() != null);
        int pages = a.pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            System.out.println("== " + a.pager.getAdapter().getPageTitle(i).toString().replace('\n', ' '));
            // The last page is today, so page i is pages - 1 - i days ago.
            show(a, pages - 1 - i).forEach(row -> System.out.println("   " + row));
        }
        View screen = a.getWindow().getDecorView();
        // NATIVE graphics mode makes the drawing into this bitmap produce real pixels for the PNG.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        png.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(System.getProperty("png")));
    }
}
