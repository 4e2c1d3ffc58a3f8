/*
 * Stores a batch of app usage intervals, skipping any that are empty or that overlap an interval
 * already stored for the same application. insertIntervals first reads the stored intervals in the
 * batch's time window and filters the batch against them. It then inserts apps rows for the
 * remaining application ids and reads those rows back to learn their numeric ids. Finally it
 * writes the intervals keyed by those ids. The apps insert has to come before the id lookup so the
 * lookup can find rows for applications seen for the first time.
 */
package app.usage;

import V1.y_2;

import android.database.Cursor;

import e0.D_2;
import e0.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import t0.I_2;

public final class UsageIntervalDao {
    public final z_2 database;
    public final UsageIntervalInsertAdapter appInserter;
    public final UsageIntervalInsertAdapter usageIntervalInserter;

    /**
     * Kind 0 selects the usageIntervals insert and kind 1 the apps insert in
     * UsageIntervalInsertAdapter.
     */
    public UsageIntervalDao(z_2 database) {
        this.database = database;
        this.usageIntervalInserter = new UsageIntervalInsertAdapter(database, 0);
        this.appInserter = new UsageIntervalInsertAdapter(database, 1);
    }

    public static void insertIntervals(UsageIntervalDao usageIntervalDao, ArrayList intervals) {
        // Fails with NullPointerException on a null DAO before the list is read.
        usageIntervalDao.getClass();
        if (!intervals.isEmpty()) {
            // minBegin only drops below Long.MAX_VALUE once a non-empty interval is seen, which
            // the check after the loop relies on.
            long minBegin = Long.MAX_VALUE;
            long maxEnd = Long.MIN_VALUE;
            Iterator intervalIterator = intervals.iterator();
            while (intervalIterator.hasNext()) {
                UsageInterval usageInterval = (UsageInterval) intervalIterator.next();
                long endTime = usageInterval.endTime;
                long beginTime = usageInterval.beginTime;
                // Intervals with endTime <= beginTime are skipped here and again in the filter
                // below; e.g. [100, 300) and [50, 80) give minBegin 50 and maxEnd 300.
                if (endTime > beginTime) {
                    if (beginTime < minBegin) {
                        minBegin = beginTime;
                    }
                    if (endTime > maxEnd) {
                        maxEnd = endTime;
                    }
                }
            }
            // If every interval was empty or reversed, nothing is read or written.
            if (minBegin != Long.MAX_VALUE) {
                // Selects stored intervals that overlap the window strictly, so one ending exactly
                // at minBegin is not read; columns are read by position 0 to 2 below, so the
                // SELECT order must stay beginTime, endTime, applicationId.
                D_2 query = D_2.d("SELECT usageIntervals.beginTime AS beginTime, usageIntervals.endTime AS endTime, apps.applicationId AS applicationId FROM usageIntervals INNER JOIN apps ON apps.id = usageIntervals.appId WHERE usageIntervals.beginTime < ? AND usageIntervals.endTime > ?", 2);
                query.s(1, maxEnd);
                query.s(2, minBegin);
                usageIntervalDao.database.b();
                Cursor cursor = usageIntervalDao.database.n(query, null);
                ArrayList storedIntervals;
                try {
                    storedIntervals = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        storedIntervals.add(new UsageInterval(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
                    }
                } finally {
                    // The cursor and the query are released even if reading a row throws.
                    cursor.close();
                    query.j();
                }
                // Groups stored intervals by application id so each new interval is checked only
                // against its own app's rows.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator storedIterator = storedIntervals.iterator();
                while (storedIterator.hasNext()) {
                    UsageInterval storedInterval = (UsageInterval) storedIterator.next();
                    String str = storedInterval.applicationId;
                    Object obj = linkedHashMap.get(str);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap.put(str, obj);
                    }
                    ((List) obj).add(storedInterval);
                }
                // Keep only non-empty intervals that overlap no stored interval of the same app
                ArrayList newIntervals = new ArrayList();
                for (UsageInterval interval : (ArrayList<UsageInterval>) intervals) {
                    if (interval.endTime > interval.beginTime) {
                        List list = (List) linkedHashMap.get(interval.applicationId);
                        boolean overlaps = false;
                        if (list != null) {
                            Iterator existingIterator = list.iterator();
                            while (existingIterator.hasNext()) {
                                UsageInterval existing = (UsageInterval) existingIterator.next();
                                long begin = interval.beginTime;
                                long end = interval.endTime;
                                // Half-open overlap test: with a stored [100, 200), a new [200,
                                // 300) is kept because 200 < 200 fails, while [150, 250) is
                                // dropped. New intervals are compared only with rows read from the
                                // table, not with one another.
                                if (begin < existing.endTime && end > existing.beginTime) {
                                    overlaps = true;
                                    break;
                                }
                            }
                        }
                        if (!overlaps) {
                            newIntervals.add(interval);
                        }
                    }
                }
                if (!newIntervals.isEmpty()) {
                    ArrayList applicationIdList = new ArrayList(newIntervals.size());
                    Iterator newIterator = newIntervals.iterator();
                    while (newIterator.hasNext()) {
                        applicationIdList.add(((UsageInterval) newIterator.next()).applicationId);
                    }
                    // LinkedHashSet drops duplicate application ids while keeping first-seen
                    // order, which also fixes the bind order of the IN query.
                    LinkedHashSet applicationIds = new LinkedHashSet(applicationIdList);
                    Map appIds;
                    if (applicationIds.isEmpty()) {
                        appIds = F1.o_2.b;
                    } else {
                        ArrayList newApps = new ArrayList(applicationIds.size());
                        Iterator idIterator = applicationIds.iterator();
                        while (idIterator.hasNext()) {
                            String str2 = (String) idIterator.next();
                            Intrinsics.checkNotNull(str2);
                            // Id 0 is turned into NULL by the adapter's nullif(?, 0), and INSERT
                            // OR IGNORE skips a row that hits a conflict rather than replacing it.
                            newApps.add(new StoredApp(str2, 0L));
                        }
                        usageIntervalDao.database.b();
                        usageIntervalDao.database.c();
                        try {
                            // p is reached only when v returns normally; l runs in the finally
                            // block either way.
                            usageIntervalDao.appInserter.v(newApps);
                            usageIntervalDao.database.p();
                        } finally {
                            usageIntervalDao.database.l();
                        }
                        // The IN list gets one parameter per distinct id, bound from index 1 in
                        // the set's iteration order.
                        List idList = F1.l_2.Z(applicationIds);
                        StringBuilder sb = new StringBuilder();
                        sb.append("SELECT * FROM apps WHERE applicationId IN (");
                        int size = idList.size();
                        I_2.a(sb, size);
                        sb.append(")");
                        D_2 appQuery = D_2.d(sb.toString(), size);
                        int index = 1;
                        for (String queriedId : (List<String>) idList) {
                            appQuery.i(queriedId, index);
                            index++;
                        }
                        usageIntervalDao.database.b();
                        Cursor appCursor = usageIntervalDao.database.n(appQuery, null);
                        ArrayList storedApps;
                        try {
                            int idColumn = y_2.c(appCursor, "id");
                            int applicationIdColumn = y_2.c(appCursor, "applicationId");
                            storedApps = new ArrayList(appCursor.getCount());
                            while (appCursor.moveToNext()) {
                                long id = appCursor.getLong(idColumn);
                                storedApps.add(new StoredApp(appCursor.getString(applicationIdColumn), id));
                            }
                        } finally {
                            appCursor.close();
                            appQuery.j();
                        }
                        int capacity = MapsKt.mapCapacity(storedApps.size());
                        // The map is sized from mapCapacity with a floor of 16 and maps each
                        // application id to its numeric id.
                        appIds = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        Iterator appIterator = storedApps.iterator();
                        while (appIterator.hasNext()) {
                            StoredApp storedApp = (StoredApp) appIterator.next();
                            appIds.put(storedApp.applicationId, Long.valueOf(storedApp.id));
                        }
                    }
                    ArrayList intervalsToStore = new ArrayList();
                    for (UsageInterval newInterval : (ArrayList<UsageInterval>) newIntervals) {
                        Long appId = (Long) appIds.get(newInterval.applicationId);
                        // An interval whose application id did not come back from the lookup is
                        // dropped rather than stored without an app id.
                        StoredUsageInterval storedUsageInterval = appId != null ? new StoredUsageInterval(newInterval.beginTime, newInterval.endTime, appId.longValue()) : null;
                        if (storedUsageInterval != null) {
                            intervalsToStore.add(storedUsageInterval);
                        }
                    }
                    usageIntervalDao.database.b();
                    usageIntervalDao.database.c();
                    try {
                        // Uses INSERT OR REPLACE, so a row that conflicts with an existing one
                        // replaces it.
                        usageIntervalDao.usageIntervalInserter.v(intervalsToStore);
                        usageIntervalDao.database.p();
                    } finally {
                        usageIntervalDao.database.l();
                    }
                }
            }
        }
    }
}
