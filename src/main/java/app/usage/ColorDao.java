/*
 * Keeps one colour row per app in appColors and reads the colours back as a map. Writes go through
 * a Room insertion adapter inside a transaction. Reads join with apps, so the map is keyed by
 * applicationId rather than appId.
 */
package app.usage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import e0.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stores the apps' colours (one per app) and reads them back keyed by applicationId. */
public final class ColorDao {
    public final z_2 database;
    private final EntityInsertionAdapter<StoredAppColor> colorInsert;

    public ColorDao(z_2 database) {
        this.database = database;
        this.colorInsert = new EntityInsertionAdapter<StoredAppColor>(database) {
            @Override
            protected String createQuery() {
                // appId is the primary key, so saving a colour for an app that already has one
                // replaces its colour and priority instead of adding a row.
                return "INSERT OR REPLACE INTO `appColors` (`appId`,`color`,`priority`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StoredAppColor color) {
                statement.bindLong(1, color.appId);
                statement.bindLong(2, color.color);
                statement.bindLong(3, color.priority);
            }
        };
    }

    public static void save(ColorDao dao, StoredAppColor color) {
        saveAll(dao, Collections.singletonList(color));
    }

    public static void saveAll(ColorDao dao, List<StoredAppColor> colors) {
        dao.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row.
        dao.database.beginTransaction();
        try {
            dao.colorInsert.insert(colors);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /** Stored colours by applicationId, in order of priority. */
    public Map<String, Integer> colorsByApplicationId() {
        // The inner join leaves out colours whose appId has no row in apps, and an empty table
        // gives an empty map.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT apps.applicationId, appColors.color FROM appColors INNER JOIN apps ON apps.id = appColors.appId ORDER BY appColors.priority", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            Map<String, Integer> colors = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                colors.put(cursor.getString(0), cursor.getInt(1));
            }
            return colors;
        } finally {
            // These run even when reading fails, so the pooled query is always given back.
            cursor.close();
            query.release();
        }
    }
}
