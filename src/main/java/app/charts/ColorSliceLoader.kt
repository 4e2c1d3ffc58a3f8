/*
 * Turns one day's entries into colored Slices measured in minutes since local midnight, then
 * applies them to the sink on the main thread. Each slice's color comes from the owner's colorMap,
 * keyed by applicationId.
 */
package app.charts

import android.graphics.Color
import app.slices.Slice
import app.slices.SliceDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId

suspend fun loadColorSlices(
    owner: ColorChart,
    index: Int,
    sink: SliceDisplay,
) {
    val entries = owner.provider.getDay(index)
    val result = buildList {
        entries.forEach { entry ->
            val timezone = ZoneId.systemDefault()
            val cache = owner.colorMap
            val startTimeLt = Instant.ofEpochMilli(entry.beginTime).atZone(timezone).toLocalTime()
            val endTimeLt = Instant.ofEpochMilli(entry.endTime).atZone(timezone).toLocalTime()
            // Minutes are a float with seconds as a fraction, so 13:30:30 gives 810.5.
            val startMins =
                (startTimeLt.hour * 60f) + startTimeLt.minute + (startTimeLt.second / 60f)
            val endMins = (endTimeLt.hour * 60f) + endTimeLt.minute + (endTimeLt.second / 60f)

            // Apps with no entry in colorMap are drawn gray.
            val color = cache[entry.applicationId] ?: Color.GRAY

            add(Slice(startMins, endMins, color))
        }
    }
    withContext(Dispatchers.Main) {
        applyUpdate(sink, result)
    }
}
