package app.usage;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import e0.D_2;
import e0.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stores the apps' colours (one per app) and reads them back keyed by applicationId. */
public final class ColorDao {
    public final z_2 database;
    private final e0.f_2 colorInsert;

    public ColorDao(z_2 database) {
        this.database = database;
        this.colorInsert = new e0.f_2(database) {
            @Override
            public String n() {
                return "INSERT OR REPLACE INTO `appColors` (`appId`,`color`,`priority`) VALUES (?,?,?)";
            }

            @Override
            public void t(SupportSQLiteStatement statement, Object entity) {
                StoredAppColor color = (StoredAppColor) entity;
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
        dao.database.b();
        dao.database.c();
        try {
            dao.colorInsert.v(colors);
            dao.database.p();
        } finally {
            dao.database.l();
        }
    }

    /** Stored colours by applicationId, in order of priority. */
    public Map<String, Integer> colorsByApplicationId() {
        D_2 query = D_2.d("SELECT apps.applicationId, appColors.color FROM appColors INNER JOIN apps ON apps.id = appColors.appId ORDER BY appColors.priority", 0);
        database.b();
        Cursor cursor = database.n(query, null);
        try {
            Map<String, Integer> colors = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                colors.put(cursor.getString(0), cursor.getInt(1));
            }
            return colors;
        } finally {
            cursor.close();
            query.j();
        }
    }
}
