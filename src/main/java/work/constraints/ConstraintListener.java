package work.constraints;

import support.TaskSpec;

public interface ConstraintListener {
    /**
     * Called with the work spec and its constraints state each time that state changes.
     */
    void onConstraintsChanged(TaskSpec workSpec, ConstraintsState state);
}
