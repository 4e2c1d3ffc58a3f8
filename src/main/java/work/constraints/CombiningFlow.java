package work.constraints;

import androidx.lifecycle.M_2;

import combining.CombineBlock;
import combining.CombineScope;

import continuations.Resumable;

import coroutines.CoroutineHelpers;

import flows.Sink;
import flows.Source;

import results.NoValue;

import suspension.SuspendMarker;

public final class CombiningFlow implements Source {
    public final Source[] flows;

    public CombiningFlow(Source[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(Sink collector, Resumable continuation) {
        Source[] flowArgs = this.flows;
        M_2 combine = new M_2(3, flowArgs);
        CombineTransform transform = new CombineTransform(3, null);
        CombineBlock block = new CombineBlock(null, combine, transform, collector, flowArgs);
        // The scope is built on the caller's continuation and its context, so combining runs where
        // collect was called.
        CombineScope scope = new CombineScope(continuation, continuation.context());
        Object obj = CoroutineHelpers.startInScope(scope, scope, block);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        NoValue done = NoValue.INSTANCE;
        // Any result other than the suspension marker collapses to NoValue, so callers see either
        // suspension or completion, never the block's value.
        if (obj != suspended) {
            obj = done;
        }
        return obj == suspended ? obj : done;
    }
}
