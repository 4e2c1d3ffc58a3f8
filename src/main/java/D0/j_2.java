package D0;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.Executor;

/** WorkManager's AbstractFuture under the minified name the work pieces use; a is addListener. */
public abstract class j_2<V> extends AbstractFuture<V> {
    public final void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
