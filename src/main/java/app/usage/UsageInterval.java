/*
 * Immutable usage interval identified by an application id string rather than a numeric app id.
 * UsageIntervalDao takes these as input, reads stored rows back into the same type, and compares
 * them by time overlap.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

public final class UsageInterval {
    public final String applicationId;
    public final long beginTime;
    public final long endTime;

    public UsageInterval(long beginTime, long endTime, String applicationId) {
        // A null application id fails here, so equals and hashCode can use the field without null
        // checks.
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.applicationId = applicationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageInterval)) {
            return false;
        }
        UsageInterval usageInterval = (UsageInterval) obj;
        if (this.beginTime != usageInterval.beginTime) {
            return false;
        }
        if (this.endTime != usageInterval.endTime) {
            return false;
        }
        if (Intrinsics.areEqual(this.applicationId, usageInterval.applicationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as StoredUsageInterval, with the string hash in place of the numeric app id.
        return this.applicationId.hashCode() + ((Long.hashCode(this.endTime) + (Long.hashCode(this.beginTime) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UsageInterval(beginTime=" + this.beginTime + ", endTime=" + this.endTime + ", applicationId=" + this.applicationId + ")";
    }
}
