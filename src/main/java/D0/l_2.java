package D0;

import com.google.common.util.concurrent.ListenableFuture;

/** A settable future (WorkManager's SettableFuture is final, so this widens AbstractFuture's setters); j is set. */
public final class l_2<V> extends j_2<V> {
    public boolean j(V value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
