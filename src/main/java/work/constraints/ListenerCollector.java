package work.constraints;

import continuations.Resumable;

import flows.Sink;

import results.NoValue;

import support.TaskSpec;

public final class ListenerCollector implements Sink {
    public final ConstraintListener listener;
    public final TaskSpec workSpec;

    public ListenerCollector(ConstraintListener listener, TaskSpec workSpec) {
        this.listener = listener;
        this.workSpec = workSpec;
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        TaskSpec workSpec = this.workSpec;
        ConstraintListener constraintListener = this.listener;
        // Each emitted value must be a ConstraintsState, or the cast throws. The listener runs
        // inline, and emit never suspends.
        constraintListener.onConstraintsChanged(workSpec, (ConstraintsState)value);
        return NoValue.INSTANCE;
    }
}
