package app.executor;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

/** The base of the app's executors: androidx's TaskExecutor, its disk-IO step under the name execute. */
public abstract class TaskRunner extends TaskExecutor {
    public abstract void execute(Runnable command);

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
