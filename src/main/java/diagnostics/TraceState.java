package diagnostics;

import androidx.tracing.Trace;

/** Whether app tracing is on, as androidx.tracing tells it. */
public final class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
