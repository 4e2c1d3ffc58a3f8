/*
 * Robolectric tests for AppColorsActivity. Two apps are stored, the screen is opened, and the
 * tests click or long-press colour rows, then read the appColors table back to see what was saved.
 */
package app.charts;

import static app.charts.ColorChartTest.*;
import static org.junit.Assert.*;

import android.database.Cursor;
import android.view.ViewGroup;
import app.usage.*;
import godau.fynn.usagedirectplus.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppColorsTest {
    /**
     * The colour that picking choice 5 on a row stores in these tests.
     */
    static final int BLUE = 0xFF1E88E5;
    /**
     * A new database per test instance, so stored rows never carry over between tests.
     */
    final HistoryDatabase db = HistoryDatabase.create(RuntimeEnvironment.getApplication());
    AppColorsActivity screen;

    // Apps A (red) and B (no colour) are stored before the screen opens.
    void open() throws Exception {
        off(() -> {
            UsageIntervalDao.insertIntervals(db.usageIntervalDao(), new ArrayList<>(List.of(
                    new UsageInterval(1, 2, "A"), new UsageInterval(1, 2, "B"))));
            ColorDao.save(db.colorDao(), new StoredAppColor(1, RED, 0));
        });
        // The adapter loads its rows in a job, and settle waits for that job before rows are read.
        screen = Robolectric.buildActivity(AppColorsActivity.class).setup().get();
        settle(screen.getAdapter().getJob());
    }

    /**
     * Null if the position has no view holder, which happens when the row is not laid out.
     */
    ColorViewHolder row(int position) {
        return (ColorViewHolder) screen.getList().findViewHolderForAdapterPosition(position);
    }

    /**
     * Renders every appColors row as "appId color priority;", ordered by appId, so a whole table
     * can be compared as one string.
     */
    String stored() throws Exception {
        StringBuilder sb = new StringBuilder();
        off(() -> {
            try (Cursor c = db.query("SELECT appId, color, priority FROM appColors ORDER BY appId", null)) {
                while (c.moveToNext()) sb.append(c.getLong(0)).append(' ').append(c.getInt(1)).append(' ').append(c.getInt(2)).append(';');
            }
        });
        return sb.toString();
    }

    @Test
    public void choosingAColourSavesIt() throws Exception {
        open();
        ((ViewGroup) row(1).itemView.findViewById(R.id.color_choices)).getChildAt(5).performClick();
        settle(screen.getAdapter().getJob());
        // App 1 keeps red at priority 0. App 2 (row 1) gets BLUE at priority 1.
        assertEquals("1 " + RED + " 0;2 " + BLUE + " 1;", stored());
    }

    @Test
    public void longPressSavesEveryColour() throws Exception {
        open();
        ((ViewGroup) row(1).itemView.findViewById(R.id.color_choices)).getChildAt(5).performClick();
        settle(screen.getAdapter().getJob());
        // Writes different colours and priorities directly, behind the screen's back.
        off(() -> ColorDao.saveAll(db.colorDao(), List.of(new StoredAppColor(1, 7, 3), new StoredAppColor(2, 8, 4))));
        row(0).itemView.performLongClick();
        settle(screen.getAdapter().getJob());
        // The long press saves every row's colour as the screen holds it, so both rows written
        // directly are replaced with the screen's values.
        assertEquals("1 " + RED + " 0;2 " + BLUE + " 1;", stored());
    }

    @Test
    public void rowsWithoutAColour() throws Exception {
        open();
        // saveApp needs a colour; saving all leaves B, which has none, out and replaces A's.
        assertThrows(NullPointerException.class, () -> SaveAppTaskKt.saveApp(row(1)));
        // Overwrites A's stored row so the test can tell whether the long press rewrites it.
        off(() -> ColorDao.save(db.colorDao(), new StoredAppColor(1, 7, 3)));
        row(1).itemView.performLongClick();
        settle(screen.getAdapter().getJob());
        // A is rewritten back to red at priority 0, and B, which has no colour, is left out.
        assertEquals("1 " + RED + " 0;", stored());
    }
}
