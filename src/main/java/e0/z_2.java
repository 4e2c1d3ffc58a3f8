package e0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomDatabase with the short member names the DAOs call; each maps onto Room's own. */
public abstract class z_2 extends RoomDatabase {
    public final void b() { assertNotSuspendingTransaction(); }

    public final void c() { beginTransaction(); }

    public final void p() { setTransactionSuccessful(); }

    public final void l() { endTransaction(); }

    public final Cursor n(SupportSQLiteQuery query, CancellationSignal signal) { return query(query, signal); }
}
