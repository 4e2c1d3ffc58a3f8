/*
 * Runs the combining work of a flow as a suspend lambda. It hands the flows, the factory of the
 * latest-values array and the transform to kotlinx's combineInternal, which emits into the
 * collector. create and invoke build a fresh instance each time, so every run starts at label 0.
 */
package work.constraints;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** The combining coroutine of CombiningFlow: kotlinx's combine of the flows into the collector. */
public final class CombineBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LatestValuesArrayFactory arrayFactory;
    private final CombineTransform transform;
    private final FlowCollector collector;
    private final Flow[] flows;
    private int label;

    public CombineBlock(Continuation<Object> completion, LatestValuesArrayFactory arrayFactory, CombineTransform transform, FlowCollector collector, Flow[] flows) {
        super(2, completion);
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
        this.flows = flows;
    }

    @Override
    public Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation) new CombineBlock((Continuation) completion, arrayFactory, transform, collector, flows);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs the new instance at once, with Unit as its first result, rather than going through
        // create.
        return new CombineBlock((Continuation) completion, arrayFactory, transform, collector, flows).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before any state changes.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Label 1 marks combine as started. If it suspends, the coroutine returns
            // COROUTINE_SUSPENDED, and on resumption the label skips straight to Unit instead of
            // starting combine again.
            label = 1;
            Object combined = CombineKt.combineInternal(collector, flows, arrayFactory, transform, this);
            if (combined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return combined;
            }
        }
        return Unit.INSTANCE;
    }
}
