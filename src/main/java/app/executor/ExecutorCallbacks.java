package app.executor;

import java.util.concurrent.Executor;

/** An Executor onto AppExecutors by kind: 1 runs commands on its pool, 0 posts them to the main thread. */
public final class ExecutorCallbacks implements Executor {
    private final int kind;

    public ExecutorCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 1) {
            AppExecutors.getInstance().execute(command);
        } else {
            AppExecutors.getInstance().postToMainThread(command);
        }
    }
}
