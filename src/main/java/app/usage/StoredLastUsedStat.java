/*
 * Immutable pair of an app id and a last-used value, with value equality over both.
 */
package app.usage;

public final class StoredLastUsedStat {
    public final long appId;
    public final long lastUsed;

    public StoredLastUsedStat(long appId, long lastUsed) {
        this.appId = appId;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredLastUsedStat)) {
            return false;
        }
        StoredLastUsedStat storedLastUsedStat = (StoredLastUsedStat) obj;
        if (this.appId != storedLastUsedStat.appId) {
            return false;
        }
        if (this.lastUsed == storedLastUsedStat.lastUsed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // appId 2 and lastUsed 5 give 2 * 31 + 5 = 67; Long.hashCode folds the high 32 bits into
        // the low ones first, so large timestamps still hash within int range.
        return Long.hashCode(this.lastUsed) + (Long.hashCode(this.appId) * 31);
    }

    @Override
    public final String toString() {
        return "StoredLastUsedStat(appId=" + this.appId + ", lastUsed=" + this.lastUsed + ")";
    }
}
