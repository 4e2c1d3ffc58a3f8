package R;

import app.usage.UsageDao;

import S.c_2;

/** Item {@code index} of the metadata list a UsageDao holds: c is its table, b its codepoint count. */
public final class q_2 {
    private final UsageDao dao;
    private final int index;

    public q_2(UsageDao dao, int index) {
        this.dao = dao;
        this.index = index;
    }

    public c_2 c() {
        c_2 list = (c_2) dao.database;
        int element = list.vector(list.a(6)) + index * 4;
        return new c_2(list.d, element + list.d.getInt(element));
    }

    public int b() {
        c_2 item = c();
        int field = item.a(16);
        return field != 0 ? item.vectorLength(field) : 0;
    }

    public int codepointAt(int position) {
        c_2 item = c();
        return item.d.getInt(item.vector(item.a(16)) + position * 4);
    }
}
