package app.charts

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomSQLiteQuery
import app.slices.Slice
import app.slices.SliceDisplay
import app.usage.HistoryDatabase
import app.usage.UsageInterval
import godau.fynn.usagedirectplus.R
import im.dacer.androidcharts.clockpie.ClockPieView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The chart screen: a clock pie of one of the last ten days, showing the apps' spans in their
 * colours or the unlocked time. It opens on the day of the int extra [EXTRA_DAY_OFFSET]
 * (0 = today .. 9).
 */
class ColorChart : AppCompatActivity(), SliceDisplay {
    companion object {
        const val EXTRA_DAY_OFFSET = "dayOffset"
    }

    lateinit var historyDatabase: HistoryDatabase
    lateinit var provider: DayIntervals
    var colorMap: Map<String, Int> = emptyMap()
    val screenEventDao get() = historyDatabase.screenEventDao()
    var color = 0
    override val slices = ArrayList<Slice>()
    override lateinit var clockPieView: ClockPieView
    var dayOffset = 0
    var job: Job? = null
    private var showEvents = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.color_chart)
        historyDatabase = HistoryDatabase.create(this)
        provider = DayIntervals(historyDatabase)
        color = getColor(R.color.unlocked_time)
        clockPieView = findViewById<ClockPieView>(R.id.clock_pie)!!
        dayOffset = intent.getIntExtra(EXTRA_DAY_OFFSET, 0)
        // Position i of the day list is provider day i: the oldest day first, today last.
        val days = findViewById<Spinner>(R.id.chart_day)!!
        days.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, (9 downTo 0).map(::dayLabel))
        days.setSelection(9 - dayOffset)
        days.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (9 - position != dayOffset) {
                    dayOffset = 9 - position
                    load()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        findViewById<RadioGroup>(R.id.chart_mode)!!.setOnCheckedChangeListener { _, checkedId ->
            showEvents = checkedId == R.id.chart_unlocked
            load()
        }
        job = lifecycleScope.launch(Dispatchers.IO) {
            colorMap = historyDatabase.colorDao().colorsByApplicationId()
            updateClockPie(this@ColorChart, dayOffset, slices, clockPieView)
        }
    }

    /** Loads the chosen day in the chosen mode off the main thread, in place of a load under way. */
    private fun load() {
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.IO) {
            if (showEvents) {
                loadEvents(dayOffset, this@ColorChart, this@ColorChart)
            } else {
                colorMap = historyDatabase.colorDao().colorsByApplicationId()
                loadColorSlices(this@ColorChart, 9 - dayOffset, this@ColorChart)
            }
        }
    }

    private fun dayLabel(offset: Int): String = when (offset) {
        0 -> getString(R.string.today)
        1 -> getString(R.string.yesterday)
        else -> LocalDate.now().minusDays(offset.toLong()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }
}

/** The stored intervals of the last ten days: getDay(i) gives those beginning on the day 9 - i days back. */
class DayIntervals(private val database: HistoryDatabase) {
    fun getDay(i: Int): ArrayList<UsageInterval> = database.intervalsOn(LocalDate.now().minusDays(9L - i).toEpochDay())
}

/** The stored intervals that begin on the local epoch [day], in order of their beginning. */
fun HistoryDatabase.intervalsOn(day: Long): ArrayList<UsageInterval> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT usageIntervals.beginTime, usageIntervals.endTime, apps.applicationId FROM usageIntervals INNER JOIN apps ON apps.id = usageIntervals.appId WHERE usageIntervals.beginTime >= ? AND usageIntervals.beginTime < ? ORDER BY usageIntervals.beginTime",
        2
    )
    query.bindLong(1, dayStart(day))
    query.bindLong(2, dayStart(day + 1))
    assertNotSuspendingTransaction()
    val cursor = this.query(query, null)
    try {
        val intervals = ArrayList<UsageInterval>(cursor.count)
        while (cursor.moveToNext()) {
            intervals.add(UsageInterval(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)))
        }
        return intervals
    } finally {
        cursor.close()
        query.release()
    }
}
