package app.work;

import android.content.Context;
import android.os.Build;

import g.K_2;

public final class WorkForegroundRunnable
implements Runnable {
    public static final String TAG = s0.r_2.f("WorkForegroundRunnable");
    public final Context context;
    public final androidx.work.impl.model.WorkSpec workSpec;
    public final s0.q_2 workerConfiguration;
    public final s0.i_2 foregroundUpdater;
    public final E0.b_2 taskExecutor;
    public final D0.l_2 future;

    public WorkForegroundRunnable(Context context, androidx.work.impl.model.WorkSpec workSpec, s0.q_2 workerConfiguration, WorkForegroundUpdater foregroundUpdater, E0.b_2 taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerConfiguration = workerConfiguration;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
        this.future = new D0.l_2();
    }

    @Override
    public final void run() {
        // Below API 31 with workSpec.expedited set, completion waits for work on the task executor.
        // Otherwise the future completes at once with null.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            final D0.j_2 innerFuture = new D0.l_2();
            E0.b_2 executor = this.taskExecutor;
            executor.d.execute(new K_2(this, 11, innerFuture));
            // The listener runs on the same executor once innerFuture finishes.
            innerFuture.a(new k.j_2(this, 11, innerFuture), executor.d);
        } else {
            this.future.j(null);
        }
    }
}
