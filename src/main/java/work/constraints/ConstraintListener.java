/*
 * Callback that receives the constraint state computed for one work spec.
 */
package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsState state);
}
