/*
 * One sentence: an immutable pair linking an integer resource id to a Class, both set at
 * construction.
 */
package app.charts;

public final class TargetEntry {
    public final int resourceId;
    public final Class targetClass;

    public TargetEntry(int resourceId, Class targetClass) {
        this.resourceId = resourceId;
        this.targetClass = targetClass;
    }
}
