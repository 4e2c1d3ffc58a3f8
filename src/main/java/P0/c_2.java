package P0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The app-wide coroutine scope under the minified name the icon loader calls. */
public final class c_2 {
    public static CoroutineScope c() { return GlobalScope.INSTANCE; }
}
