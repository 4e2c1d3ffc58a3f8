/*
 * Drives the launcher activity end to end through the StartApp helpers, with synthetic usage
 * events and a faked package manager. The tests check the text of the day pages, rows that persist
 * across a second launch with no new events, and the clicks that start other activities. They also
 * check the pager's day titles, the placeholders it creates for older pages, and the main entries
 * list.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.charts.*;
import calendar.DayLabelAdapter;
import godau.fynn.usagedirectplus.R;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    static final String OWN = "com.example.usagedirectplus";

    @Test
    public void startShowsDaysOfUsageAndHidesRows() {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.a";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = "com.a";
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        // Installs a package labelled Mail with an icon, so its row shows the label and a
        // drawable, as checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon("com.a", new ColorDrawable(Color.RED));
        ColorAdapter a = StartApp.start(List.of("T08:59 android 18", "T09:00 com.a 1", "T09:30 com.a 2", "T10:00 com.a 1",
                "T10:15 com.a 2", "-1T20:00 com.b 1", "-1T21:00 com.b 2", "-1T22:00 " + OWN + " 1", "T00:30 " + OWN + " 2"));
        // Labels load asynchronously, so the test waits until the first row shows Mail before
        // comparing whole pages.
        StartApp.await(() -> StartApp.show(a, 0).get(0).startsWith("Mail"));
        // Own app's span crosses midnight: two hours yesterday, half an hour today.
        List<String> today = List.of("Mail 0:45:00 10:15 AM", OWN + " 0:30:00 In use now");
        List<String> yesterday = List.of(OWN + " 2:00:00 ", "com.b 1:00:00 Used that day");
        assertEquals(today, StartApp.show(a, 0));
        assertNotNull(((ImageView) StartApp.rows(a, 0).get(0).findViewById(R.id.t3)).getDrawable());
        assertEquals(yesterday, StartApp.show(a, 1));
        // Opens the history database directly to check what was stored and to seed a colour.
        SupportSQLiteDatabase db = a.historyDatabase.getOpenHelper().getWritableDatabase();
        Cursor screenEvents = db.query("SELECT count(*) FROM screenEvents");
        screenEvents.moveToFirst();
        // Exactly one row reaches screenEvents from the events above.
        assertEquals(1, screenEvents.getInt(0));
        // Gives com.b a black colour in storage, so the next launch must read the colour from the
        // database.
        db.execSQL("INSERT INTO appColors VALUES ((SELECT id FROM apps WHERE applicationId = 'com.b'), " + Color.BLACK + ", 0)");

        // A second launch with no new events shows the same pages, so both days come from stored
        // history.
        ColorAdapter b = StartApp.start(List.of());
        assertEquals(today, StartApp.show(b, 0));
        assertEquals(yesterday, StartApp.show(b, 1));
        View row = StartApp.rows(b, 1).get(1);
        assertEquals(Color.BLACK, ((ColorDrawable) row.getBackground()).getColor());
        // On the black background the label text is light, with a luminance above 0.5.
        assertTrue(Color.luminance(((TextView) row.findViewById(R.id.label)).getCurrentTextColor()) > 0.5f);
        row.performClick();
        // Clicking a row on yesterday's page opens the chart with day offset 1.
        assertEquals(1, shadowOf(b).getNextStartedActivity().getIntExtra(ColorChart.EXTRA_DAY_OFFSET, 0));
        // Clicking the icon opens a screen whose data is the row's package URI.
        row.findViewById(R.id.t3).performClick();
        assertEquals("package:com.b", shadowOf(b).getNextStartedActivity().getDataString());
        // A long press followed by a context item removes com.b from yesterday's page, leaving
        // only the own-app row.
        row.performLongClick();
        b.onContextItemSelected(new RoboMenuItem());
        StartApp.await(() -> StartApp.show(b, 1).size() == 1);
        assertEquals(List.of(OWN + " 2:00:00 "), StartApp.show(b, 1));
    }

    @Test
    public void labelsDaysAndStartsOldestPagesAsPlaceholders() {
        // Events nine days back give ten pages, with today at index 9.
        ColorAdapter a = StartApp.start(List.of("-9T10:00 com.a 1", "-9T11:00 com.a 2"));
        StartApp.rows(a, 0);
        DayLabelAdapter days = (DayLabelAdapter) a.pager.getAdapter();
        assertEquals(9, a.pager.getCurrentItem());
        assertEquals("Today", days.getPageTitle(9));
        assertEquals("Yesterday", days.getPageTitle(8));
        // Titles read Today and Yesterday, then the weekday name within a week; older pages show
        // the month and day on two lines.
        assertEquals(LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("EEEE")), days.getPageTitle(6));
        assertEquals(LocalDate.now().minusDays(9).format(DateTimeFormatter.ofPattern("MMM\ndd")), days.getPageTitle(0));

        // A fresh adapter shares the loaded entries and markers, so only its dates array changes
        // between the calls below.
        DayLabelAdapter fresh = new DayLabelAdapter(a);
        fresh.entries = days.entries;
        fresh.markers = days.markers;
        FrameLayout box = new FrameLayout(a);
        fresh.dates = Arrays.copyOf(days.dates, 7);
        assertTrue(fresh.instantiateItem(box, 0) instanceof View);
        fresh.dates = days.dates;
        // With all ten dates, position 1 first yields a non-View placeholder. Once position 6 has
        // been instantiated, the same position yields a View.
        assertFalse(fresh.instantiateItem(box, 1) instanceof View);
        assertTrue(fresh.instantiateItem(box, 6) instanceof View);
        assertTrue(fresh.instantiateItem(box, 1) instanceof View);

        a.pager.setCurrentItem(5, false);
        ColorAdapter b = StartApp.start(List.of());
        StartApp.rows(b, 0);
        // Each page view in the second activity uses that activity as its context, not the first
        // one.
        for (int i = 0; i < b.pager.getChildCount(); i++) assertSame(b, b.pager.getChildAt(i).getContext());
    }

    @Test
    public void entriesOpenTheirScreens() {
        ColorAdapter a = StartApp.start(List.of());
        StartApp.rows(a, 0);
        RecyclerView entries = a.findViewById(R.id.entries);
        // With no events, the first two entries open the chart and the app-colours screens.
        entries.getChildAt(0).findViewById(R.id.row).performClick();
        assertEquals(ColorChart.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        entries.getChildAt(1).findViewById(R.id.row).performClick();
        assertEquals(AppColorsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
