/*
 * Immutable record of a row in the apps table, pairing a numeric id with an application id, with
 * value equality over both fields.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

public final class StoredApp {
    public final long id;
    public final String applicationId;

    /**
     * An id of 0 is what UsageIntervalDao passes for an app being added; the apps insert turns it
     * into NULL through nullif.
     */
    public StoredApp(String applicationId, long id) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.id = id;
        this.applicationId = applicationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredApp)) {
            return false;
        }
        StoredApp storedApp = (StoredApp) obj;
        if (this.id != storedApp.id) {
            return false;
        }
        if (Intrinsics.areEqual(this.applicationId, storedApp.applicationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For id 1 the result is 31 plus the application id's string hash.
        return this.applicationId.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "StoredApp(id=" + this.id + ", applicationId=" + this.applicationId + ")";
    }
}
