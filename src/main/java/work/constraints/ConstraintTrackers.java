/*
 * Builds a WorkManager constraint controller for each kind of constraint on one shared Trackers
 * instance. For a given WorkSpec, it merges the flows of the controllers whose constraint the spec
 * has into a single flow of combined states. The four network controllers all read the same
 * network state tracker. Consecutive equal combined states are dropped before the flow is
 * returned.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The app's constraint tracker: WorkManager's controllers, one per kind of constraint, on its trackers. */
public final class ConstraintTrackers {
    /**
     * A fixed-size list built once in the constructor. Its order sets the order of the flows that
     * track combines.
     */
    private final List<ConstraintController<?>> controllers;

    public ConstraintTrackers(Trackers trackers) {
        // The last four controllers share the network state tracker, so a single network change
        // can update several of the combined states.
        controllers = Arrays.asList(
                new BatteryChargingController(trackers.getBatteryChargingTracker()),
                new BatteryNotLowController(trackers.getBatteryNotLowTracker()),
                new StorageNotLowController(trackers.getStorageNotLowTracker()),
                new NetworkConnectedController(trackers.getNetworkStateTracker()),
                new NetworkUnmeteredController(trackers.getNetworkStateTracker()),
                new NetworkNotRoamingController(trackers.getNetworkStateTracker()),
                new NetworkMeteredController(trackers.getNetworkStateTracker()));
    }

    /** The combined state of the controllers the spec's constraints concern, each time it changes. */
    public Flow track(WorkSpec spec) {
        // Keeps only the controllers for constraints the spec declares, in list order. A spec with
        // no constraints leaves this list empty.
        List<ConstraintController<?>> concerned = new ArrayList<>();
        for (ConstraintController<?> controller : controllers) {
            if (controller.hasConstraint(spec)) {
                concerned.add(controller);
            }
        }
        // A limit of -1 means joinToString truncates nothing, so every concerned controller's
        // simple class name is logged.
        Logger.get().debug(WorkConstraintsTrackerKt.TAG, "Tracking work for " + spec + " with constraints "
                + CollectionsKt.joinToString(concerned, ", ", "", "", -1, "...", (Function1) SimpleClassNameMapper.INSTANCE));
        // flows[i] is the flow of concerned.get(i), so the slots of the combined value follow
        // controller order.
        Flow[] flows = new Flow[concerned.size()];
        for (int i = 0; i < flows.length; i++) {
            flows[i] = concerned.get(i).track();
        }
        // distinctUntilChanged suppresses a combined state equal to the one emitted before it.
        return FlowKt.distinctUntilChanged(new CombiningFlow(flows));
    }
}
