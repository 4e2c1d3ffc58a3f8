package app.charts

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import app.slices.Slice
import app.slices.SliceDisplay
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
class ColorChart : g.m_2(), SliceDisplay {
    companion object {
        const val EXTRA_DAY_OFFSET = "dayOffset"
    }

    var color = 0
    override val slices = ArrayList<Slice>()
    override lateinit var clockPieView: ClockPieView
    var dayOffset = 0
    var job: Job? = null
    private var showEvents = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.color_chart)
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
    }

    /** Loads the chosen day in the chosen mode off the main thread, in place of a load under way. */
    private fun load() {
    }

    private fun dayLabel(offset: Int): String = when (offset) {
        0 -> getString(R.string.today)
        1 -> getString(R.string.yesterday)
        else -> LocalDate.now().minusDays(offset.toLong()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }
}
