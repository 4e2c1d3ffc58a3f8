package app.work;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkForegroundUpdater
implements s0.i_2 {
    public final A0.a_2 foregroundNotifier;
    public final E0.b_2 taskExecutor;
    public final androidx.work.impl.model.WorkSpecDao workSpecDao;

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
        this.workSpecDao = workDatabase.workSpecDao();
    }

    /**
     * On the task thread: a work that is still running (its spec stored and not finished) has its
     * foreground info handed to the foreground processor; otherwise the future fails.
     */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        D0.l_2<Void> future = new D0.l_2<>();
        this.taskExecutor.executeOnTaskThread(() -> {
            try {
                String workSpecId = id.toString();
                WorkSpec workSpec = this.workSpecDao.getWorkSpec(workSpecId);
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Work " + workSpecId + " is not running");
                }
                this.foregroundNotifier.startForeground(workSpecId, foregroundInfo);
                future.j(null);
            } catch (Throwable throwable) {
                future.setException(throwable);
            }
        });
        return future;
    }
}
