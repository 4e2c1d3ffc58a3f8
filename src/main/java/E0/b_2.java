package E0;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

/** WorkManager's task executor under the minified name the work pieces use; d is its main-thread executor. */
public class b_2 extends WorkManagerTaskExecutor {
    public final Executor d = getMainThreadExecutor();

    public b_2(Executor backgroundExecutor) {
        super(backgroundExecutor);
    }
}
