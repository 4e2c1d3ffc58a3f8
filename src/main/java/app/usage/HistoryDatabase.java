/*
 * Defines the five-table schema of the history database and the Room plumbing around it. Room
 * opens the database through createOpenHelper, whose delegate creates the tables on first open and
 * binds the invalidation tracker on each open. The DAO factories then hand each caller a new DAO
 * over this same database.
 */
package app.usage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The app's history database: apps, their daily usage totals, usage intervals, screen events and
 * app colours. Written by hand for Room (no annotation processor); Room's builder instantiates
 * HistoryDatabase_Impl.
 */
public abstract class HistoryDatabase extends e0.z_2 {
    /**
     * dropAllTables, the invalidation tracker and clearAllTables all use this one list, so a new
     * table must be added here as well as to SCHEMA.
     */
    private static final String[] TABLES = {"apps", "usageStats", "usageIntervals", "screenEvents", "appColors"};
    /**
     * The composite primary keys bound the data: one usageStats row per app per day, one interval
     * per app and begin time, and one screen event per time and type.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationId` TEXT NOT NULL UNIQUE)",
        "CREATE TABLE IF NOT EXISTS `usageStats` (`day` INTEGER NOT NULL, `timeUsed` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`day`, `appId`))",
        "CREATE TABLE IF NOT EXISTS `usageIntervals` (`beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `appId` INTEGER NOT NULL, PRIMARY KEY(`appId`, `beginTime`))",
        "CREATE TABLE IF NOT EXISTS `screenEvents` (`timestamp` INTEGER NOT NULL, `eventType` INTEGER NOT NULL, PRIMARY KEY(`timestamp`, `eventType`))",
        "CREATE TABLE IF NOT EXISTS `appColors` (`appId` INTEGER PRIMARY KEY NOT NULL, `color` INTEGER NOT NULL, `priority` INTEGER NOT NULL)",
    };

    public static HistoryDatabase create(Context context) {
        return Room.databaseBuilder(context, HistoryDatabase.class, "history.db").build();
    }

    public UsageDao usageDao() {
        // Each call builds a new UsageDao, with two insert adapters of kinds 0 and 1 bound to this
        // database.
        UsageDao dao = new UsageDao();
        dao.database = this;
        dao.appDao = new UsageStatInsertAdapter(this, 0);
        dao.cache = new UsageStatInsertAdapter(this, 1);
        return dao;
    }

    public UsageIntervalDao usageIntervalDao() { return new UsageIntervalDao(this); }

    public ColorDao colorDao() { return new ColorDao(this); }

    public ScreenEventDao screenEventDao() { return new ScreenEventDao(this); }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper stores version 1 and the identity string history-1 in the database and
        // checks them on later opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {}

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the opened database and initialising the tracker here lets observers
                // hear of writes to the tables in TABLES.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "history-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread. The deletes share one transaction, so a failure
        // leaves every table as it was.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : TABLES) {
                // DELETE removes the rows but keeps the tables. SQLite also keeps the
                // AUTOINCREMENT counter of apps, so new app ids continue past the old ones.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
