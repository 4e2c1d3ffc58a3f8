package k;

import androidx.work.ForegroundInfo;

import app.work.SerialExecutor;
import app.work.WorkForegroundRunnable;

/**
 * A step by kind: 10 is SerialExecutor's queued task (runs the command, then schedules the next
 * under the lock); 11 is WorkForegroundRunnable's second step (hands the worker's foreground info
 * to the foreground updater and finishes the runnable's future with the result or its failure).
 */
public final class j_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public j_2(SerialExecutor executor, Runnable command, int kind) {
        this.kind = kind;
        this.owner = executor;
        this.value = command;
    }

    public j_2(WorkForegroundRunnable runnable, int kind, D0.j_2 foregroundFuture) {
        this.kind = kind;
        this.owner = runnable;
        this.value = foregroundFuture;
    }

    @Override
    public void run() {
        if (kind == 10) {
            SerialExecutor executor = (SerialExecutor) owner;
            try {
                ((Runnable) value).run();
            } finally {
                synchronized (executor.lock) {
                    executor.scheduleNext();
                }
            }
            return;
        }
        WorkForegroundRunnable runnable = (WorkForegroundRunnable) owner;
        try {
            ForegroundInfo info = (ForegroundInfo) ((D0.j_2) value).get();
            if (info == null) {
                throw new IllegalStateException("Worker " + runnable.workSpec.workerClassName
                        + " is expedited but gave no ForegroundInfo");
            }
            runnable.future.setFuture(runnable.foregroundUpdater.setForegroundAsync(
                    runnable.context, runnable.workerConfiguration.getId(), info));
        } catch (Throwable throwable) {
            runnable.future.setException(throwable);
        }
    }
}
