/*
 * A coroutine body that collects the ConstraintTrackers flow for one spec through a
 * ListenerCollector wrapping the listener. It suspends until that flow completes, then returns
 * Unit. The label field makes invokeSuspend a two-state machine: the first entry starts the
 * collection, and a resumption skips straight to the result.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine trackConstraints launches: collects the tracker's states for the spec into the listener. */
public final class TrackConstraintsBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ConstraintTrackers trackers;
    private final WorkSpec spec;
    private final ConstraintListener listener;
    /**
     * 0 before collection starts, and 1 once collect has been called. A resumption with label 1
     * only returns Unit.
     */
    private int label;

    public TrackConstraintsBlock(ConstraintTrackers trackers, WorkSpec spec, ConstraintListener listener, Continuation<Object> completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.trackers = trackers;
        this.spec = spec;
        this.listener = listener;
    }

    @Override
    public Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Returns a fresh block with the same captured fields, so each launch gets its own label
        // starting at 0.
        return (Continuation) new TrackConstraintsBlock(trackers, spec, listener, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs a new copy rather than this instance, so calling invoke twice never reuses a label
        // already set to 1.
        return new TrackConstraintsBlock(trackers, spec, listener, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // On resumption with a failed result, this rethrows the exception instead of returning
        // Unit.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before collect so that, if collection suspends, the resumed call does not start
            // a second collection.
            label = 1;
            Object collected = trackers.track(spec).collect(new ListenerCollector(listener, spec), this);
            // Passing the suspension marker up lets the caller suspend. Without this return, the
            // block would report completion while the flow is still being collected.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
