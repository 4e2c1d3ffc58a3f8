package combining;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/** The scope CombiningFlow combines in: kotlinx's scope coroutine, resuming the collector's continuation when done. */
public final class CombineScope extends ScopeCoroutine<Object> {
    public CombineScope(Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
