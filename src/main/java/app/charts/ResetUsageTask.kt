/*
 * Calls load on the usage source, then runs updateUsage for the given index on the main thread.
 */
package app.charts

import calendar.DayLabelAdapter as UsageLoader
import ui.ColorAdapter as UsageSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetUsage(
    usageSource: UsageLoader,
    index: Int,
    sink: UsageSink,
) {
    usageSource.load()
    withContext(Dispatchers.Main) {
        updateUsage(index, sink, usageSource)
    }
}
