/*
 * Starts constraint tracking for one work spec on a given dispatcher and reports state changes to
 * a listener. The returned job controls the launched coroutine, and the shared log tag is built
 * once when the class loads.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import util.Checks;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Checks.checkValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    // Cancelling the returned task stops the tracking started here.
    public static final Job trackConstraints(ConstraintTrackers constraintsCallbacks, WorkSpec spec, CoroutineDispatcher dispatcher, ConstraintListener listener) {
        // The trackers, dispatcher and listener are checked for null; the work spec is not.
        Checks.checkParameter(constraintsCallbacks, "<this>");
        Checks.checkParameter(dispatcher, "dispatcher");
        Checks.checkParameter(listener, "listener");
        CompletableJob cancellation = Checks.newJob();
        // The scope joins the dispatcher with the new job. The coroutine therefore runs on that
        // dispatcher as a child of the job, and with the default start mode it is scheduled
        // immediately.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(cancellation)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackConstraintsBlock(constraintsCallbacks, spec, listener, null));
        return cancellation;
    }
}
