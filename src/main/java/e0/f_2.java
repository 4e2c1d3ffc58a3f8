package e0;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/** Room's EntityInsertionAdapter under the short names the DAOs call: n is its SQL, t binds one entity, v inserts a list. */
public abstract class f_2 extends EntityInsertionAdapter<Object> {
    public f_2(z_2 database) {
        super(database);
    }

    public abstract String n();

    public abstract void t(SupportSQLiteStatement statement, Object entity);

    @Override
    protected final String createQuery() { return n(); }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) { t(statement, entity); }

    public final void v(List entities) { insert(entities); }
}
