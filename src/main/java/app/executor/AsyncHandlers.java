package app.executor;

import android.os.Handler;
import android.os.Looper;

/** The platform's asynchronous Handler (API 28). */
public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
