package ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import godau.fynn.usagedirectplus.R;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.views.UsageListView;

import calendar.DayLabelAdapter;

import n1.AppUsage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the launcher on the usage events of the file -Devents names; prints the pages, saves a PNG (-Dpng). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Event lines "time package eventType"; time is epoch ms or [-days]THH:MM local time. */
    static ColorAdapter start(List<String> lines) {
        UsageStatsManager usage = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class);
        for (String line : lines) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 3 || f[0].startsWith("#")) continue;
            shadowOf(usage).addEvent(f[1], time(f[0]), Integer.parseInt(f[2]));
        }
        return Robolectric.buildActivity(ColorAdapter.class).setup().get();
    }

    static long time(String t) {
        if (!t.contains("T")) return Long.parseLong(t);
        String[] p = t.split("T");
        return LocalDate.now().plusDays(p[0].isEmpty() ? 0 : Long.parseLong(p[0])).atTime(LocalTime.parse(p[1]))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** The rows page daysAgo shows once loaded: "label duration lastUsed". */
    static List<String> page(ColorAdapter a, int daysAgo) throws InterruptedException {
        await(() -> a.pager.getAdapter() != null);
        DayLabelAdapter days = (DayLabelAdapter) a.pager.getAdapter();
        long day = LocalDate.now().toEpochDay() - daysAgo;
        a.pager.setCurrentItem((int) (day - days.dates[0]), false);
        List<String> rows = new ArrayList<>();
        await(() -> {
            rows.clear();
            for (int i = 0; i < a.pager.getChildCount(); i++) {
                if (!(a.pager.getChildAt(i) instanceof UsageListView)) continue;
                ViewGroup list = (ViewGroup) a.pager.getChildAt(i);
                for (int j = 0; j < list.getChildCount(); j++) {
                    View row = list.getChildAt(j);
                    if (((AppUsage) row.getTag()).day == day) rows.add(text(row, R.id.label) + " " + text(row, R.id.duration) + " " + text(row, R.id.last_used));
                }
            }
            return rows.size() == Arrays.stream(days.entries).filter(e -> e.day == day && e.timeUsed > 0).count();
        });
        return rows;
    }

    @Test
    public void start() throws Exception {
        ColorAdapter a = start(Files.readAllLines(Paths.get(System.getProperty("events"))));
        await(() -> a.pager.getAdapter() != null);
        DayLabelAdapter days = (DayLabelAdapter) a.pager.getAdapter();
        for (int i = 0; i < days.getCount(); i++) {
            System.out.println("== " + days.getPageTitle(i).toString().replace('\n', ' '));
            page(a, days.getCount() - 1 - i).forEach(row -> System.out.println("  " + row));
        }
        View screen = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/launcher.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
