/*
 * Adapts a listener into a flow collector: each emitted value is delivered to the listener
 * together with the fixed work spec.
 */
package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import androidx.work.impl.model.WorkSpec;

public final class ListenerCollector implements FlowCollector {
    public final ConstraintListener listener;
    public final WorkSpec workSpec;

    public ListenerCollector(ConstraintListener listener, WorkSpec workSpec) {
        this.listener = listener;
        this.workSpec = workSpec;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        WorkSpec workSpec = this.workSpec;
        ConstraintListener constraintListener = this.listener;
        // Emitted values must be ConstraintsState or this cast throws. The listener runs
        // synchronously, and emit never suspends.
        constraintListener.onConstraintsChanged(workSpec, (ConstraintsState)value);
        return Unit.INSTANCE;
    }
}
