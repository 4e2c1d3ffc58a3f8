/*
 * Reduces the latest constraint states of all combined flows to one state and emits it. kotlinx
 * calls invoke with a new states array for each combination.
 */
package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/** CombiningFlow's step: emits the first latest state that is not met, else met. */
public final class CombineTransform extends SuspendLambda implements Function3<FlowCollector, Object[], Continuation, Object> {
    private int label;
    private FlowCollector collector;
    private Object[] states;

    public CombineTransform(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(FlowCollector collector, Object[] states, Continuation completion) {
        // A fresh step for each call keeps the label, collector and states of separate calls
        // apart.
        CombineTransform step = new CombineTransform(getArity(), completion);
        step.collector = collector;
        step.states = states;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object combined = ConstraintsState.ConstraintsMet.INSTANCE;
            // Scans in array order and compares each state by identity with the met singleton.
            // States [met, A, B] emit A, and an empty array emits met.
            for (Object state : states) {
                if (state != ConstraintsState.ConstraintsMet.INSTANCE) {
                    combined = state;
                    break;
                }
            }
            Object emitted = collector.emit(combined, this);
            // If emit suspends, the step returns COROUTINE_SUSPENDED. When resumed, label 1 skips
            // the scan and returns Unit, so nothing is emitted twice.
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
