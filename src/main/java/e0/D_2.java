package e0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with bound arguments: Room's pooled RoomSQLiteQuery (a final class) behind the short
 * names the DAOs call: d acquires, s binds a long, i binds a string (value first), j releases.
 */
public final class D_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private D_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static D_2 d(String sql, int argCount) { return new D_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void s(int index, long value) { query.bindLong(index, value); }

    public void i(String value, int index) { query.bindString(index, value); }

    public void j() { query.release(); }

    @Override
    public String getSql() { return query.getSql(); }

    @Override
    public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }

    @Override
    public int getArgCount() { return query.getArgCount(); }
}
