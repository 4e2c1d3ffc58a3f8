package app.usage;

import androidx.sqlite.db.SupportSQLiteStatement;

import e0.z_2;

import java.util.List;

/** Stores screen events; an event already stored (same time and type) is kept once. */
public final class ScreenEventDao {
    public final z_2 database;
    private final e0.f_2 eventInsert;

    public ScreenEventDao(z_2 database) {
        this.database = database;
        this.eventInsert = new e0.f_2(database) {
            @Override
            public String n() {
                return "INSERT OR IGNORE INTO `screenEvents` (`timestamp`,`eventType`) VALUES (?,?)";
            }

            @Override
            public void t(SupportSQLiteStatement statement, Object entity) {
                ScreenEvent event = (ScreenEvent) entity;
                statement.bindLong(1, event.timestamp);
                statement.bindLong(2, event.eventType);
            }
        };
    }

    public void insertScreenEvents(List<ScreenEvent> events) {
        database.b();
        database.c();
        try {
            eventInsert.v(events);
            database.p();
        } finally {
            database.l();
        }
    }
}
