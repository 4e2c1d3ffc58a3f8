package app.usage;

/** A marker of the day pager: an app (key) and the time it was last used (value, epoch ms). */
public final class UsageEntry {
    public final String key;
    public final long value;

    public UsageEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
