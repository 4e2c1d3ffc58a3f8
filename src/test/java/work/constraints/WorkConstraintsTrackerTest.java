/*
 * Tests trackConstraints, which watches a WorkSpec's constraints through the trackers and reports
 * a combined state to a listener on the main dispatcher. The network helper fakes connectivity and
 * notifies the registered network callbacks. Each step idles the main looper so coroutine
 * deliveries land before the assertions. Every spec requires a connected network; charging is
 * added only when asked for.
 */
package work.constraints;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    /**
     * The trackers run their work inline on the test thread.
     */
    private final ConstraintTrackers trackers = new ConstraintTrackers(new Trackers(app, new WorkManagerTaskExecutor(Runnable::run)));

    private static WorkSpec spec(boolean charging) {
        WorkSpec spec = new WorkSpec("w", "Worker");
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(charging).build();
        return spec;
    }

    private Job track(WorkSpec spec, List<Object> states) {
        // The listener appends every state it is handed. The returned job is what a test cancels
        // to stop its deliveries.
        Job job = WorkConstraintsTrackerKt.trackConstraints(trackers, spec, Dispatchers.getMain(), (s, state) -> states.add(state));
        shadowOf(getMainLooper()).idle();
        return job;
    }

    private void network(boolean up) {
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // The capabilities are pushed to each registered callback, because a tracker that listens
        // through a callback learns of the change only when it is called.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static Object last(List<Object> states) {
        // Throws when no state has been delivered yet.
        return states.get(states.size() - 1);
    }

    @Test
    public void tellsTheListenerTheSpecsState() {
        network(true);
        List<Object> states = new ArrayList<>();
        track(spec(false), states);
        // With the network already up, the listener hears one Met and no earlier NotMet.
        assertEquals(List.of(ConstraintsMet.INSTANCE), states);
    }

    @Test
    public void metOnlyOnceEveryConstraintIs() {
        network(false);
        List<Object> network = new ArrayList<>(), both = new ArrayList<>();
        track(spec(false), network);
        track(spec(true), both);
        // While offline, both specs report NotMet.
        assertEquals(ConstraintsNotMet.class, last(network).getClass());
        assertEquals(ConstraintsNotMet.class, last(both).getClass());

        network(true);  // the network is met, charging still is not: the combined state stays, unheard again
        assertEquals(ConstraintsMet.INSTANCE, last(network));
        // Both received only one state, reported while offline, and its reason already names
        // charging.
        assertEquals(List.of(new ConstraintsNotMet(JobParameters.STOP_REASON_CONSTRAINT_CHARGING)), both);

        // The charging broadcast satisfies the last constraint, so the combined state flips to
        // Met.
        app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        shadowOf(getMainLooper()).idle();
        assertEquals(ConstraintsMet.INSTANCE, last(both));
    }

    @Test
    public void cancellingAJobStopsOnlyItsCalls() {
        network(false);
        List<Object> cancelled = new ArrayList<>(), kept = new ArrayList<>();
        Job first = track(spec(false), cancelled);
        Job second = track(spec(false), kept);
        assertNotSame(first, second);
        // After cancellation, the first listener keeps only its initial state while the second
        // still hears Met.
        first.cancel(null);
        shadowOf(getMainLooper()).idle();

        network(true);
        assertEquals(1, cancelled.size());
        assertEquals(ConstraintsMet.INSTANCE, last(kept));
    }
}
