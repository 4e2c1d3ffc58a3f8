package app.charts

import android.graphics.Color
import app.slices.Slice
import app.slices.SliceDisplay
import app.usage.UsageInterval
import im.dacer.androidcharts.clockpie.ClockPieView
import java.time.Instant
import java.time.ZoneId

/** Puts [slices] on show: the display's slice list takes them and its pie draws them. */
fun applyUpdate(sink: SliceDisplay, slices: List<Slice>) {
    sink.slices.clear()
    sink.slices.addAll(slices)
    sink.clockPieView.setDate(sink.slices)
}

/**
 * Turns a day's intervals into [slices] (minutes of the local day, in the app's colour from
 * the owner's colorMap, else grey) and hands them to [clockPieView].
 */
fun currentXUsageSlices(
    entries: List<UsageInterval>,
    owner: ColorChart,
    slices: ArrayList<Slice>,
    clockPieView: ClockPieView,
) {
    val timezone = ZoneId.systemDefault()
    slices.clear()
    for (entry in entries) {
        val start = Instant.ofEpochMilli(entry.beginTime).atZone(timezone).toLocalTime()
        val end = Instant.ofEpochMilli(entry.endTime).atZone(timezone).toLocalTime()
        slices.add(
            Slice(
                start.hour * 60f + start.minute + start.second / 60f,
                end.hour * 60f + end.minute + end.second / 60f,
                owner.colorMap[entry.applicationId] ?: Color.GRAY,
            )
        )
    }
    clockPieView.setDate(slices)
}
