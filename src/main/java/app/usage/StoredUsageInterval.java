/*
 * Immutable interval row keyed by a numeric app id, the form written to usageIntervals by
 * UsageIntervalInsertAdapter kind 0 after UsageIntervalDao resolves application ids.
 */
package app.usage;

public final class StoredUsageInterval {
    public final long appId;
    public final long beginTime;
    public final long endTime;

    /**
     * Arguments come in the order beginTime, endTime, appId, unlike the field declarations; the
     * adapter binds them in that same order.
     */
    public StoredUsageInterval(long beginTime, long endTime, long appId) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredUsageInterval)) {
            return false;
        }
        StoredUsageInterval storedUsageInterval = (StoredUsageInterval) obj;
        if (this.beginTime != storedUsageInterval.beginTime) {
            return false;
        }
        if (this.endTime != storedUsageInterval.endTime) {
            return false;
        }
        if (this.appId == storedUsageInterval.appId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds beginTime, then endTime, then appId with multiplier 31, in the same order
        // equals compares them.
        return Long.hashCode(this.appId) + ((Long.hashCode(this.endTime) + (Long.hashCode(this.beginTime) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StoredUsageInterval(beginTime=" + this.beginTime + ", endTime=" + this.endTime + ", appId=" + this.appId + ")";
    }
}
