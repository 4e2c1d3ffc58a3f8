/*
 * Loads one day's screen events of types 17 and 18 and pairs them into slices in minutes since
 * local midnight. It then applies the slices to the sink on the main thread. Type 18 opens a slice
 * and type 17 closes it, so the pairing depends on the query ordering rows by timestamp.
 */
package app.charts

import android.database.Cursor
import app.slices.Slice
import app.slices.SliceDisplay
import app.usage.ScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

suspend fun loadEvents(
    dayOffset: Int,
    owner: ColorChart,
    sink: SliceDisplay,
) {
    val timezone = ZoneId.systemDefault()
    val startDate = LocalDate.now().minusDays(dayOffset.toLong())
    val startTime = startDate.atStartOfDay(timezone).toInstant().toEpochMilli()
    val endDate = LocalDate.now().minusDays(dayOffset.toLong()).plusDays(1)
    // The end bound is one millisecond before the next midnight, so the inclusive upper bound in
    // the query never takes the next day's first instant.
    val endTime = endDate.atStartOfDay(timezone).toInstant().toEpochMilli() - 1

    // Screen events of the selected day, ordered by time
    val dao = owner.screenEventDao
    val query = e0.D_2.d(
        "SELECT * FROM screenEvents WHERE eventType IN (17, 18) AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp",
        2
    )
    query.s(1, startTime)
    query.s(2, endTime)
    val database = dao.database as e0.z_2
    database.b()
    val cursor: Cursor = database.n(query, null)
    val rawList = try {
        val timestampIndex = V1.y_2.c(cursor, "timestamp")
        val eventTypeIndex = V1.y_2.c(cursor, "eventType")
        val events = ArrayList<ScreenEvent>(cursor.count)
        while (cursor.moveToNext()) {
            val timestamp = cursor.getLong(timestampIndex)
            val eventType = cursor.getInt(eventTypeIndex)
            events.add(ScreenEvent(eventType, timestamp))
        }
        events
    } finally {
        cursor.close()
        query.j()
    }

    // Don't generate slices if there is no data
    val result = if (rawList.isNotEmpty()) {
        // Generate slices
        val result = buildList {
            // Set it to null as default
            var startTime: Float? = null
            // Set after the first event of type 17 or 18, so only a close seen before any other
            // event starts a slice at midnight.
            var startFound = false
            val color = owner.color
            rawList.forEach {
                val localTime = Instant.ofEpochMilli(it.timestamp).atZone(timezone).toLocalTime()
                val dayMins = (localTime.hour * 60f) + localTime.minute + (localTime.second / 60f)
                if (it.eventType == 18) {
                    // A repeated open keeps the earliest start.
                    if (startTime == null) {
                        startTime = dayMins
                    }
                } else if (it.eventType == 17) {
                    if (startTime != null) {
                        add(Slice(startTime, dayMins, color))
                        startTime = null
                    } else if (!startFound) {
                        add(Slice(0f, dayMins, color))
                    }
                } else {
                    return@forEach
                }
                if (!startFound)
                    startFound = true
            }
            // An open slice with no close runs to minute 1440, the end of the day.
            if (startTime != null)
                add(Slice(startTime!!, 1440f, color))
        }
        result
    } else emptyList()
    withContext(Dispatchers.Main) {
        applyUpdate(sink, result)
    }
}
