package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * WorkForegroundRunnable's first step (kind 11, the only kind): on the main thread, asks the
 * worker for its foreground info into the given future.
 */
public final class ForegroundInfoRequest implements Runnable {
    private final WorkForegroundRunnable runnable;
    private final SettableFuture foregroundFuture;

    public ForegroundInfoRequest(WorkForegroundRunnable runnable, int kind, SettableFuture foregroundFuture) {
        this.runnable = runnable;
        this.foregroundFuture = foregroundFuture;
    }

    @Override
    public void run() {
        foregroundFuture.setFuture(runnable.workerConfiguration.getForegroundInfoAsync());
    }
}
