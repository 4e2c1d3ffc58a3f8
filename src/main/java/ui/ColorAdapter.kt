package ui

import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerTitleStrip
import androidx.viewpager.widget.ViewPager
import app.charts.AppColorsActivity
import app.charts.ColorChart
import app.charts.TargetEntry
import app.charts.TargetEntryAdapter
import app.charts.resetUsage
import app.usage.AppUsage
import app.usage.HistoryDatabase
import calendar.DayLabelAdapter
import godau.fynn.usagedirectplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The launcher: entries that open the app's other screens, and a pager of days (oldest first),
 * each page the list of that day's apps. It opens on today's page.
 */
class ColorAdapter : AppCompatActivity() {
    lateinit var historyDatabase: HistoryDatabase
    lateinit var pager: ViewPager
    private val days = DayLabelAdapter(this)
    private var contextRow: AppUsage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher)
        historyDatabase = HistoryDatabase.create(this)
        pager = findViewById<ViewPager>(R.id.pager)!!
        // The strip sets its titles single-line; the day labels break "MMM dd" onto two lines.
        val strip = findViewById<PagerTitleStrip>(R.id.strip)!!
        for (i in 0 until strip.childCount) (strip.getChildAt(i) as TextView).setSingleLine(false)
        val entries = TargetEntryAdapter()
        entries.content = mutableListOf(TargetEntry(R.string.entry_chart, ColorChart::class.java), TargetEntry(R.string.entry_app_colors, AppColorsActivity::class.java))
        val entryList = findViewById<RecyclerView>(R.id.entries)!!
        entryList.layoutManager = LinearLayoutManager(this)
        entryList.adapter = entries
    }

    /** Loads the usage on every start, so a return from another screen shows new usage and colours on the same day. */
    override fun onStart() {
        super.onStart()
        val index = if (pager.adapter == null) 0 else days.dates.size - 1 - pager.currentItem
        lifecycleScope.launch(Dispatchers.IO) { resetUsage(days, index, this@ColorAdapter) }
    }

    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        contextRow = view.tag as AppUsage
        menu.add(R.string.hide_app)
    }

    /** Hides the app of the row on the row's day, then reloads the pager on that day. */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val row = contextRow ?: return false
        lifecycleScope.launch(Dispatchers.IO) {
            historyDatabase.openHelper.writableDatabase.execSQL(
                "UPDATE usageStats SET hidden = 1 WHERE day = ? AND appId = (SELECT id FROM apps WHERE applicationId = ?)",
                arrayOf(row.day, row.applicationId))
            resetUsage(days, (LocalDate.now().toEpochDay() - row.day).toInt(), this@ColorAdapter)
        }
        return true
    }
}
