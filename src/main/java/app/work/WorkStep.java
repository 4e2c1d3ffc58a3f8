package app.work;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step by kind: 10 is SerialExecutor's queued task (runs the command, then schedules the next
 * under the lock); 11 is WorkForegroundRunnable's second step (hands the worker's foreground info
 * to the foreground updater and finishes the runnable's future with the result or its failure).
 */
public final class WorkStep implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public WorkStep(SerialExecutor executor, Runnable command, int kind) {
        this.kind = kind;
        this.owner = executor;
        this.value = command;
    }

    public WorkStep(WorkForegroundRunnable runnable, int kind, ListenableFuture foregroundFuture) {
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
            ForegroundInfo info = (ForegroundInfo) ((ListenableFuture) value).get();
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
