package app.usage;

/** One app's usage on one day: the rows of usageStats joined with the app's applicationId. */
public final class AppUsage {
    public final long day;
    public final long timeUsed;
    public final String applicationId;
    public final boolean hidden;

    public AppUsage(long day, long timeUsed, String applicationId, boolean hidden) {
        this.day = day;
        this.timeUsed = timeUsed;
        this.applicationId = applicationId;
        this.hidden = hidden;
    }
}
