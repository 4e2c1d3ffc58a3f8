/*
 * Stores and reads per-app daily usage through SQL over the apps and usageStats tables, and
 * separately builds a codepoint index from a FlatBuffer-style metadata list. saveDailyUsage sums
 * one day's intervals per application id, keeps each app's stored hidden flag for that day, and
 * hands the totals to replaceApps. replaceApps wraps updateApps in the database's c()/p()/l()
 * bracket. updateApps registers each distinct application id, reads the apps rows back to map
 * application ids to numeric ids, then writes one usage stat per input entry. Which fields hold
 * what depends on which constructor built the object.
 */
package app.usage;

import V1.y_2;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

import e0.D_2;
import e0.z_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import t0.I_2;

public final class UsageDao {
    public static UsageDao instance;
    /**
     * The four Object fields are reused with different types per constructor: the SQL methods cast
     * database to z_2 and cache and appDao to e0.f_2, while the metadata constructor puts the
     * metadata list, a char array, a MetadataNode and a Typeface in them.
     */
    public Object database;
    public Object appDao;
    public Object cache;
    public Object typeface;

    // The kind selects which set of fields gets initialised.
    public UsageDao(int kind) {
        // Kind 3 fills all four fields with sparse arrays and maps; kind 4 sets only database and
        // appDao; any other value gives three pools of 256 entries and a 32-slot array.
        if (kind != 3) {
            if (kind != 4) {
                this.database = new Pools.SimplePool(256);
                this.appDao = new Pools.SimplePool(256);
                this.cache = new Pools.SimplePool(256);
                this.typeface = new q.k_2[32];
                return;
            }
            this.database = new Object();
            // The callback gets this instance, so the main-looper Handler can reach the fields set
            // here.
            this.appDao = new Handler(Looper.getMainLooper(), new UsageDaoHandlerCallback(this));
            return;
        }
        this.database = new ArrayMap();
        this.appDao = new SparseArray<>();
        this.cache = new LongSparseArray();
        this.typeface = new ArrayMap();
    }

    public UsageDao(Typeface typeface, EmojiMetadataList metadata) {
        this.typeface = typeface;
        this.database = metadata;
        // The root MetadataNode is created before the loop below, which adds every entry to it.
        this.cache = new MetadataNode(1024);
        // Length of the metadata list vector
        FlatBufferTable metadataTable = (EmojiMetadataList) this.database;
        // Slot 6 is the list vector; a result of 0 means the field is absent, and the list is then
        // treated as empty.
        int listOffset = metadataTable.a(6);
        int mapSize;
        if (listOffset != 0) {
            int vectorOffset = listOffset + metadataTable.a;
            // The int at vectorOffset is relative to itself; for example, a table at 100 with
            // field offset 8 gives 108, and a stored 20 puts the vector at 128, whose first int is
            // the element count.
            int vectorStart = ((ByteBuffer) metadataTable.d).getInt(vectorOffset) + vectorOffset;
            mapSize = ((ByteBuffer) metadataTable.d).getInt(vectorStart);
        } else {
            mapSize = 0;
        }
        // Two chars per entry, because Character.toChars needs two slots for a codepoint above the
        // BMP; a BMP codepoint fills only the first slot of its pair.
        this.appDao = new char[mapSize * 2];
        FlatBufferTable metadataListTable = (EmojiMetadataList) this.database;
        int mapListOffset = metadataListTable.a(6);
        int mapListSize;
        if (mapListOffset != 0) {
            int vectorOffset = mapListOffset + metadataListTable.a;
            int vectorStart = ((ByteBuffer) metadataListTable.d).getInt(vectorOffset) + vectorOffset;
            mapListSize = ((ByteBuffer) metadataListTable.d).getInt(vectorStart);
        } else {
            mapListSize = 0;
        }
        for (int i = 0; i < mapListSize; i++) {
            EmojiMetadata emojiMetadata = new EmojiMetadata(this, i);
            FlatBufferTable metadataList = emojiMetadata.c();
            int codepointOffset = metadataList.a(4);
            // Entry i's codepoint (slot 4, or 0 when absent) is written at index i*2.
            Character.toChars(codepointOffset != 0
                    ? ((ByteBuffer) metadataList.d).getInt(codepointOffset + metadataList.a)
                    : 0, (char[]) this.appDao, i * 2);
            // An entry whose b() is not positive throws IllegalArgumentException, which aborts
            // construction; otherwise it is added to the tree over index range 0 to b()-1.
            Preconditions.checkArgument(emojiMetadata.b() > 0, "invalid metadata codepoint length");
            ((MetadataNode) this.cache).a(emojiMetadata, 0, emojiMetadata.b() - 1);
        }
    }

    public static void updateApps(UsageDao dao, List newApps) {
        // Throws NullPointerException when dao is null, before any database work.
        dao.getClass();
        // An empty list writes nothing.
        if (!newApps.isEmpty()) {
            int size = newApps.size();
            ArrayList arrayList = new ArrayList(size);
            for (AppUsage app : (List<AppUsage>) newApps) {
                arrayList.add(app.applicationId);
            }
            // Duplicate application ids collapse here, in first-seen order; for [a, a, b] only a
            // and b are registered.
            LinkedHashSet uniqueApps = new LinkedHashSet(arrayList);
            Map idMap;
            if (uniqueApps.isEmpty()) {
                idMap = F1.o_2.b;
            } else {
                int idMapSize = uniqueApps.size();
                ArrayList appIds = new ArrayList(idMapSize);
                for (String id : (LinkedHashSet<String>) uniqueApps) {
                    Intrinsics.checkNotNull(id);
                    // Every id goes in with id 0; the real numeric ids are read back by the SELECT
                    // below, not taken from this list.
                    appIds.add(new StoredApp(id, 0L));
                }
                z_2 database = (z_2) dao.database;
                database.b();
                database.c();
                try {
                    e0.f_2 appsInsert = (e0.f_2) dao.cache;
                    // If v throws, p() is skipped and l() still runs in the finally.
                    appsInsert.v(appIds);
                    database.p();
                } finally {
                    database.l();
                }
                List ids = F1.l_2.Z(uniqueApps);
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT * FROM apps WHERE applicationId IN (");
                int idCount = ids.size();
                I_2.a(sb, idCount);
                sb.append(")");
                D_2 statement = D_2.d(sb.toString(), idCount);
                // Ids are passed to statement.i at positions counted from 1, in the order of the
                // list used to build the IN clause.
                int i = 1;
                for (String id : (List<String>) ids) {
                    statement.i(id, i);
                    i++;
                }
                database.b();
                Cursor cursor = I_2.s(database, statement);
                ArrayList temp1;
                try {
                    int idIndex = y_2.c(cursor, "id");
                    int applicationIdIndex = y_2.c(cursor, "applicationId");
                    temp1 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long getLong = cursor.getLong(idIndex);
                        String string = cursor.getString(applicationIdIndex);
                        StoredApp value = new StoredApp(string, getLong);
                        temp1.add(value);
                    }
                } finally {
                    cursor.close();
                    statement.j();
                }
                // The capacity is never below 16, even for a handful of rows.
                int mapCapacity = MapsKt.mapCapacity(temp1.size());
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap idMap2 = new LinkedHashMap(mapCapacity);
                for (StoredApp app2 : (ArrayList<StoredApp>) temp1) {
                    // If two rows share an applicationId, the later row's id wins.
                    idMap2.put(app2.applicationId, app2.id);
                }
                idMap = idMap2;
            }
            ArrayList storedStats = new ArrayList();
            for (AppUsage app : (List<AppUsage>) newApps) {
                Long id = (Long) idMap.get(app.applicationId);
                // Entries whose application id has no row in the query result are dropped, so the
                // stats written can be fewer than newApps.
                StoredUsageStat stat = id != null
                        ? new StoredUsageStat(app.day, app.timeUsed, id, app.hidden)
                        : null;
                if (stat != null) {
                    storedStats.add(stat);
                }
            }
            z_2 database2 = (z_2) dao.database;
            database2.b();
            database2.c();
            try {
                e0.f_2 statsInsert = (e0.f_2) dao.appDao;
                statsInsert.v(storedStats);
                database2.p();
            } finally {
                database2.l();
            }
        }
    }

    public static void saveDailyUsage(UsageDao dao, long day, ArrayList intervals) {
        // Only the day is bound; rows come back joined to apps, so each has its application id
        // string.
        D_2 statement = D_2.d("SELECT usageStats.day AS day, usageStats.timeUsed AS timeUsed, apps.applicationId AS applicationId, usageStats.hidden AS hidden FROM usageStats INNER JOIN apps ON apps.id = usageStats.appId WHERE usageStats.day == ?", 1);
        statement.s(1, day);
        z_2 database = (z_2) dao.database;
        database.b();
        Cursor cursor = I_2.s(database, statement);
        AppUsage[] array;
        try {
            array = new AppUsage[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                // Columns are read by position, which must match the SELECT order: day, timeUsed,
                // applicationId, hidden.
                String string = cursor.getString(2);
                AppUsage app = new AppUsage(cursor.getLong(0), cursor.getLong(1), string, cursor.getInt(3) != 0);
                array[i] = app;
                i++;
            }
        } finally {
            cursor.close();
            statement.j();
        }
        // Used only to carry the stored hidden flag over to the new totals; if an app has several
        // rows that day, the last one read wins.
        HashMap hiddenMap = new HashMap();
        for (AppUsage app : array) {
            hiddenMap.put(app.applicationId, app.hidden);
        }
        HashMap aggregatedTimes = new HashMap();
        Iterator it = intervals.iterator();
        while (it.hasNext()) {
            UsageInterval interval = (UsageInterval) it.next();
            String appId = interval.applicationId;
            Object obj = aggregatedTimes.get(appId);
            if (obj == null) {
                obj = (Long) 0L;
            }
            long totalTime = ((Number) obj).longValue();
            // Durations add up per app; for example, intervals 100–160 and 200–230 for the same id
            // give 60 + 30 = 90.
            aggregatedTimes.put(appId, interval.endTime - interval.beginTime + totalTime);
        }
        ArrayList userAppUsages = new ArrayList(aggregatedTimes.size());
        for (Map.Entry entry : (Set<Map.Entry>) aggregatedTimes.entrySet()) {
            String appId = (String) entry.getKey();
            Boolean hidden = (Boolean) hiddenMap.get(appId);
            AppUsage app = new AppUsage(day, ((Number) entry.getValue()).longValue(), appId,
                    hidden != null ? hidden.booleanValue() : false);
            userAppUsages.add(app);
        }
        // With no intervals nothing is written, so existing rows for the day are left as they are.
        if (!userAppUsages.isEmpty()) {
            dao.replaceApps(userAppUsages);
        }
    }

    /**
     * Returns the number of usageStats rows with hidden = 1, or 0 when the cursor has no first
     * row.
     */
    public final int countHidden() {
        D_2 statement = D_2.d("SELECT count(*) FROM usageStats WHERE hidden = 1", 0);
        z_2 database = (z_2) this.database;
        database.b();
        Cursor cursor = I_2.s(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.j();
        }
    }

    /**
     * Returns the smallest day among rows with hidden = 0, or 0 when the cursor has no first row.
     */
    public final long minHiddenDay() {
        D_2 statement = D_2.d("SELECT min(day) FROM usageStats WHERE hidden = 0", 0);
        z_2 database = (z_2) this.database;
        database.b();
        Cursor cursor = I_2.s(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
            statement.j();
        }
    }

    /**
     * updateApps makes its own c()/p()/l() calls, so these run nested inside this outer bracket.
     */
    public final void replaceApps(List newApps) {
        z_2 database = (z_2) this.database;
        database.c();
        try {
            updateApps(this, newApps);
            database.p();
        } finally {
            database.l();
        }
    }

    /**
     * Leaves every field null; the SQL methods cast and call database, so it must be assigned
     * before any of them is used.
     */
    public UsageDao() {}
}
