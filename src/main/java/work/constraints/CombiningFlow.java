/*
 * A Flow that, when collected, builds a combining block over its source flows and runs it in a
 * scope coroutine tied to the caller's continuation. The block starts undispatched, so it runs at
 * once on the calling thread until it first suspends.
 */
package work.constraints;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CombiningFlow implements Flow {
    /**
     * The array passed in is stored as is, and each collection reads it afresh.
     */
    public final Flow[] flows;

    public CombiningFlow(Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flowArgs = this.flows;
        LatestValuesArrayFactory combine = new LatestValuesArrayFactory(3, flowArgs);
        CombineTransform transform = new CombineTransform(3, null);
        CombineBlock block = new CombineBlock(null, combine, transform, collector, flowArgs);
        // The scope reuses the caller's context and continuation, so the block runs as part of the
        // collecting coroutine.
        ScopeCoroutine scope = new ScopeCoroutine(continuation.getContext(), continuation);
        Object obj = UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit done = Unit.INSTANCE;
        // Any result other than the suspension marker collapses to Unit, so callers see either
        // suspension or completion, never the block's value.
        if (obj != suspended) {
            obj = done;
        }
        return obj == suspended ? obj : done;
    }
}
