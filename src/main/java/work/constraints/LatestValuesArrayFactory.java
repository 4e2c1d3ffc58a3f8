package work.constraints;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

/** Makes CombiningFlow's array of latest values, one slot per flow (kind 3, the only kind made). */
public final class LatestValuesArrayFactory implements Function0<Object[]> {
    private final Flow[] flows;

    public LatestValuesArrayFactory(int kind, Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public Object[] invoke() {
        return new Object[flows.length];
    }
}
