package V1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under the minified name the decompiled code reads: b is the IO dispatcher. */
public final class E_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
