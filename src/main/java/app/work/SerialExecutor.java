/*
 * Queues tasks for a delegate executor. execute wraps each task in a WorkStep and adds it to the
 * queue under the lock. It starts the queue only when no task is active. scheduleNext takes the
 * head task, records it as activeTask and passes it to the delegate; a null activeTask means the
 * queue is idle.
 */
package app.work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor
implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    public Runnable activeTask;
    public final Object lock;

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        Object object = this.lock;
        synchronized (object) {
            this.tasks.add(new WorkStep(this, runnable, 10));
            if (this.activeTask == null) {
                this.scheduleNext();
            }
        }
    }

    /**
     * Callers must hold lock, since the queue and activeTask change here without it.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable)this.tasks.poll();
        this.activeTask = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }
}
