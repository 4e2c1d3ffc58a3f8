package app.usage;

/** Item {@code index} of the metadata list a UsageDao holds: c is its table, b its codepoint count. */
public final class EmojiMetadata {
    private final UsageDao dao;
    private final int index;

    public EmojiMetadata(UsageDao dao, int index) {
        this.dao = dao;
        this.index = index;
    }

    public FlatBufferTable c() {
        FlatBufferTable list = (FlatBufferTable) dao.database;
        int element = list.vector(list.a(6)) + index * 4;
        return new FlatBufferTable(list.d, element + list.d.getInt(element));
    }

    public int b() {
        FlatBufferTable item = c();
        int field = item.a(16);
        return field != 0 ? item.vectorLength(field) : 0;
    }

    public int codepointAt(int position) {
        FlatBufferTable item = c();
        return item.d.getInt(item.vector(item.a(16)) + position * 4);
    }
}
