/*
 * Writes lists of keyguard screen events into screenEvents through a Room insertion adapter, with
 * one transaction per list.
 */
package app.usage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import e0.z_2;

import java.util.List;

/** Stores screen events; an event already stored (same time and type) is kept once. */
public final class ScreenEventDao {
    public final z_2 database;
    private final EntityInsertionAdapter<ScreenEvent> eventInsert;

    public ScreenEventDao(z_2 database) {
        this.database = database;
        this.eventInsert = new EntityInsertionAdapter<ScreenEvent>(database) {
            @Override
            protected String createQuery() {
                // The primary key is (timestamp, eventType), so OR IGNORE skips an event that is
                // already stored instead of failing the batch. An event at the same time but of
                // another type is still added.
                return "INSERT OR IGNORE INTO `screenEvents` (`timestamp`,`eventType`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScreenEvent event) {
                statement.bindLong(1, event.timestamp);
                statement.bindLong(2, event.eventType);
            }
        };
    }

    public void insertScreenEvents(List<ScreenEvent> events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If an insert throws, the transaction is never marked successful, and endTransaction
        // rolls back the whole list.
        try {
            eventInsert.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
