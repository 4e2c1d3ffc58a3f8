package app.work;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater
implements s0.i_2 {
    public final A0.a_2 foregroundNotifier;
    public final E0.b_2 taskExecutor;
    public final B0.s_2 workSpecDao;

    static {
        // Builds the log tag; the result is not kept
        s0.r_2.f("WMFgUpdater");
    }

    /**
     * Only the DAO from the database is kept; the database itself is not stored.
     */
    public WorkForegroundUpdater(WorkDatabase workDatabase, A0.a_2 foregroundNotifier, E0.b_2 taskExecutor) {
        this.foregroundNotifier = foregroundNotifier;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.w();
    }
}
