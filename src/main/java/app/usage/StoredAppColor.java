/*
 * Immutable value holding a color and a priority for an app id, compared field by field in equals
 * and hashCode.
 */
package app.usage;

public final class StoredAppColor {
    public final long appId;
    public final int color;
    public final int priority;

    /**
     * Values are stored as given; no range is checked for color or priority.
     */
    public StoredAppColor(long appId, int color, int priority) {
        this.appId = appId;
        this.color = color;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredAppColor)) {
            return false;
        }
        StoredAppColor storedAppColor = (StoredAppColor) obj;
        if (this.appId != storedAppColor.appId) {
            return false;
        }
        if (this.color != storedAppColor.color) {
            return false;
        }
        if (this.priority == storedAppColor.priority) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order appId, color, priority with multiplier 31; e.g. appId 1,
        // color 2, priority 3 gives (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.priority) + ((Integer.hashCode(this.color) + (Long.hashCode(this.appId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StoredAppColor(appId=" + this.appId + ", color=" + this.color + ", priority=" + this.priority + ")";
    }
}
