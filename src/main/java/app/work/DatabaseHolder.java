package app.work;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public final WorkDatabase workDatabase;

    /**
     * Any n other than 1 first null-checks the database; both paths store it the same
     * way.
     */
    public DatabaseHolder(WorkDatabase workDatabase, int n) {
        // Variant 1 skips the null check
        if (n != 1) {
            Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
            this.workDatabase = workDatabase;
            return;
        }
        this.workDatabase = workDatabase;
    }
}
