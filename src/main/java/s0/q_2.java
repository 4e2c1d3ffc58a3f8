package s0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** WorkManager's ListenableWorker under the minified name WorkForegroundRunnable uses. */
public abstract class q_2 extends ListenableWorker {
    public q_2(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
