/*
 * Immutable usage record holding a day, a time used, a numeric app id and a hidden flag, written
 * to usageStats by UsageStatInsertAdapter kind 0.
 */
package app.usage;

public final class StoredUsageStat {
    public final long appId;
    public final long day;
    public final boolean hidden;
    public final long timeUsed;

    /**
     * Parameter order day, timeUsed, appId, hidden matches bind positions 1 to 4 in
     * UsageStatInsertAdapter.
     */
    public StoredUsageStat(long day, long timeUsed, long appId, boolean hidden) {
        this.day = day;
        this.timeUsed = timeUsed;
        this.appId = appId;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredUsageStat)) {
            return false;
        }
        StoredUsageStat storedUsageStat = (StoredUsageStat) obj;
        if (this.day != storedUsageStat.day) {
            return false;
        }
        if (this.timeUsed != storedUsageStat.timeUsed) {
            return false;
        }
        if (this.appId != storedUsageStat.appId) {
            return false;
        }
        if (this.hidden == storedUsageStat.hidden) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two records that differ only
        // in hidden hash 6 apart; the other fields fold in with multiplier 31 in equality order.
        return Boolean.hashCode(this.hidden) + ((Long.hashCode(this.appId) + ((Long.hashCode(this.timeUsed) + (Long.hashCode(this.day) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StoredUsageStat(day=" + this.day + ", timeUsed=" + this.timeUsed + ", appId=" + this.appId + ", hidden=" + this.hidden + ")";
    }
}
