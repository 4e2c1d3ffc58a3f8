package g;

import app.work.WorkForegroundRunnable;

/**
 * WorkForegroundRunnable's first step (kind 11, the only kind): on the main thread, asks the
 * worker for its foreground info into the given future.
 */
public final class K_2 implements Runnable {
    private final WorkForegroundRunnable runnable;
    private final D0.l_2 foregroundFuture;

    public K_2(WorkForegroundRunnable runnable, int kind, D0.j_2 foregroundFuture) {
        this.runnable = runnable;
        this.foregroundFuture = (D0.l_2) foregroundFuture;
    }

    @Override
    public void run() {
        foregroundFuture.setFuture(runnable.workerConfiguration.getForegroundInfoAsync());
    }
}
