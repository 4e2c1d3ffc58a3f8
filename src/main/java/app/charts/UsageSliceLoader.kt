/*
 * Collects one date's entries with positive time used, plus a new HashMap of the owner's markers
 * and its cache. It then builds slices from them on the main thread.
 */
package app.charts

import app.views.UsageListView as SliceSource
import calendar.DayLabelAdapter as UsageHistory
import calendar.DayLabelAdapter as UsageProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

suspend fun loadUsageSlices(
    owner: UsageProvider,
    index: Int,
    sliceSource: SliceSource,
) {
    val date = (owner as UsageHistory).dates[index]
    val cachedEntries = owner.entries.filter { it.day == date }.toMutableList()
    // Entries with zero or negative timeUsed are dropped.
    cachedEntries.removeAll { it.timeUsed <= 0 }
    val markerMap = owner.markers.associateTo(HashMap()) { it.key to it.value }
    val colors = owner.cache

    withContext(Dispatchers.Main) {
        getCurrentXUsageSlices(sliceSource, markerMap, cachedEntries, colors, owner)
    }
}
