package app.charts

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.usage.AppUsage
import app.usage.ScreenEvent
import app.usage.UsageDao
import app.usage.UsageEntry
import app.usage.UsageInterval
import app.usage.UsageIntervalDao
import app.views.UsageListView
import calendar.DayLabelAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ui.ColorAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// Loading of the day pager: the system's usage events go into the history database, and the
// pager's dates, entries, markers and colours are read back from it.

/**
 * Reads the usage events since the last stored interval, stores each app's foreground spans as
 * intervals and the keyguard events as screen events, rewrites the totals of each touched day and
 * then fills the pager's data. Runs off the main thread.
 */
fun DayLabelAdapter.load() {
    val database = (colorAdapter as ColorAdapter).historyDatabase
    val since = database.query("SELECT max(endTime) FROM usageIntervals", null).use { if (it.moveToFirst()) it.getLong(0) else 0L }
    val events = (colorAdapter.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).queryEvents(since, Long.MAX_VALUE)
    val event = UsageEvents.Event()
    val openSince = HashMap<String, Long>()
    val intervals = ArrayList<UsageInterval>()
    val screenEvents = ArrayList<ScreenEvent>()
    while (events.getNextEvent(event)) {
        when (event.eventType) {
            UsageEvents.Event.ACTIVITY_RESUMED -> openSince.putIfAbsent(event.packageName, event.timeStamp)
            UsageEvents.Event.ACTIVITY_PAUSED -> openSince.remove(event.packageName)?.let { intervals += splitAtMidnight(it, event.timeStamp, event.packageName) }
            UsageEvents.Event.KEYGUARD_SHOWN, UsageEvents.Event.KEYGUARD_HIDDEN -> screenEvents += ScreenEvent(event.eventType, event.timeStamp)
        }
    }
    UsageIntervalDao.insertIntervals(database.usageIntervalDao(), intervals)
    database.screenEventDao().insertScreenEvents(screenEvents)
    val usageDao = database.usageDao()
    for (day in intervals.map { epochDay(it.beginTime) }.distinct()) {
        UsageDao.saveDailyUsage(usageDao, day, database.intervalsOn(day))
    }
    val today = LocalDate.now().toEpochDay()
    val first = usageDao.minHiddenDay()
    dates = if (first == 0L) longArrayOf(today) else LongArray((today - first + 1).toInt()) { first + it }
    entries = database.query("SELECT usageStats.day, usageStats.timeUsed, apps.applicationId FROM usageStats INNER JOIN apps ON apps.id = usageStats.appId WHERE usageStats.hidden = 0 ORDER BY usageStats.timeUsed DESC", null)
        .use { c -> Array(c.count) { c.moveToNext(); AppUsage(c.getLong(0), c.getLong(1), c.getString(2), false) } }
    markers = database.query("SELECT apps.applicationId, max(usageIntervals.endTime) FROM usageIntervals INNER JOIN apps ON apps.id = usageIntervals.appId GROUP BY apps.applicationId", null)
        .use { c -> Array(c.count) { c.moveToNext(); UsageEntry(c.getString(0), c.getLong(1)) } }
    cache = database.colorDao().colorsByApplicationId()
}

/** A foreground span as intervals that each lie within one local day. */
private fun splitAtMidnight(begin: Long, end: Long, applicationId: String): List<UsageInterval> {
    val parts = ArrayList<UsageInterval>()
    var start = begin
    var midnight = dayStart(epochDay(begin) + 1)
    while (end > midnight) {
        parts += UsageInterval(start, midnight, applicationId)
        start = midnight
        midnight = dayStart(epochDay(start) + 1)
    }
    parts += UsageInterval(start, end, applicationId)
    return parts
}

private fun epochDay(time: Long) = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

/** The first millisecond of the local epoch [day]. */
internal fun dayStart(day: Long) = LocalDate.ofEpochDay(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** Shows the loaded pager on the main thread, on the page `index` days back from today. */
fun updateUsage(index: Int, sink: ColorAdapter, loader: DayLabelAdapter) {
    if (sink.pager.adapter == null) sink.pager.adapter = loader else loader.notifyDataSetChanged()
    sink.pager.currentItem = loader.dates.size - 1 - index
}

/** Puts a page's rows, last-used times and colours into its list on the main thread, then loads the icons. */
suspend fun getCurrentXUsageSlices(listView: UsageListView, lastUsed: Map<String, Long>, entries: MutableList<AppUsage>, colors: Map<*, *>?, owner: UsageListPagerAdapter) {
    @Suppress("UNCHECKED_CAST")
    coroutineScope(ColorLoadingContinuation(listView, lastUsed, entries, colors, owner, null) as suspend CoroutineScope.() -> Unit)
}
