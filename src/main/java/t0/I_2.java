package t0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's placeholder and query helpers as the DAOs call them. */
public final class I_2 {
    public static void a(StringBuilder sb, int count) { StringUtil.appendPlaceholders(sb, count); }

    public static Cursor s(RoomDatabase database, SupportSQLiteQuery query) { return DBUtil.query(database, query, false, null); }
}
