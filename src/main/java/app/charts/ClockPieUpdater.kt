/*
 * Reads one day's entries from the owner's provider, then passes them to currentXUsageSlices on
 * the main thread.
 */
package app.charts

import app.slices.Slice
import im.dacer.androidcharts.clockpie.ClockPieView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateClockPie(
    owner: ColorChart,
    dayOffset: Int,
    slices: ArrayList<Slice>,
    clockPieView: ClockPieView,
) {
    // The day index counts down from 9: dayOffset 2 reads day 7.
    val entries = owner.provider.getDay(9 - dayOffset)
    withContext(Dispatchers.Main) {
        currentXUsageSlices(entries, owner, slices, clockPieView)
    }
}
