/*
 * Foreground updater built over WorkManager's database. It fetches the work spec DAO once at
 * construction and keeps the foreground processor and task executor for each setForegroundAsync
 * call.
 */
package app.work;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkForegroundUpdater
implements ForegroundUpdater {
    public final ForegroundProcessor foregroundNotifier;
    public final TaskExecutor taskExecutor;
    public final androidx.work.impl.model.WorkSpecDao workSpecDao;

    static {
        // Builds the log tag; the result is not kept
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundNotifier, TaskExecutor taskExecutor) {
        this.foregroundNotifier = foregroundNotifier;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once, so every later lookup uses this database.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    /**
     * On the task thread: a work that is still running (its spec stored and not finished) has its
     * foreground info handed to the foreground processor; otherwise the future fails.
     */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        // Returned at once, before the lookup runs, so callers learn the outcome only through this
        // future.
        SettableFuture<Void> future = SettableFuture.create();
        this.taskExecutor.executeOnTaskThread(() -> {
            try {
                // Work specs are looked up by the UUID's string form.
                String workSpecId = id.toString();
                WorkSpec workSpec = this.workSpecDao.getWorkSpec(workSpecId);
                // A missing spec and a finished state both count as not running.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Work " + workSpecId + " is not running");
                }
                this.foregroundNotifier.startForeground(workSpecId, foregroundInfo);
                future.set(null);
            } catch (Throwable throwable) {
                // Any failure, including DAO or processor errors, completes the future with that
                // error instead of escaping the task thread.
                future.setException(throwable);
            }
        });
        return future;
    }
}
