/*
 * Completes its future with null, except for expedited work below API 31. In that case it creates
 * an inner future and posts a ForegroundInfoRequest on the main thread executor. It also attaches
 * a WorkStep listener to that inner future, which runs on the same executor.
 */
package app.work;

import android.content.Context;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.ForegroundUpdater;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkForegroundRunnable
implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    public final Context context;
    public final androidx.work.impl.model.WorkSpec workSpec;
    public final ListenableWorker workerConfiguration;
    public final ForegroundUpdater foregroundUpdater;
    public final TaskExecutor taskExecutor;
    /**
     * The future callers wait on; run sets it directly only outside the expedited below-31 case.
     */
    public final SettableFuture future;

    public WorkForegroundRunnable(Context context, androidx.work.impl.model.WorkSpec workSpec, ListenableWorker workerConfiguration, WorkForegroundUpdater foregroundUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerConfiguration = workerConfiguration;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
        // Created here so callers can hold it before run starts.
        this.future = SettableFuture.create();
    }

    @Override
    public final void run() {
        // Below API 31 with workSpec.expedited set, completion waits for work on the task executor.
        // Otherwise the future completes at once with null.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            // The same inner future goes to both the request and the listener, so the listener
            // runs only after the inner future completes.
            final SettableFuture innerFuture = SettableFuture.create();
            TaskExecutor executor = this.taskExecutor;
            executor.getMainThreadExecutor().execute(new ForegroundInfoRequest(this, 11, innerFuture));
            innerFuture.addListener(new WorkStep(this, 11, innerFuture), executor.getMainThreadExecutor());
        } else {
            this.future.set(null);
        }
    }
}
