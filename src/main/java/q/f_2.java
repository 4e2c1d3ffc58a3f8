package q;

import androidx.core.util.Pools;

/** A fixed-size object pool (androidx.core's SimplePool); the second argument is the caller's kind, 0 for the plain pool. */
public final class f_2 extends Pools.SimplePool<Object> {
    public f_2(int maxPoolSize, int kind) {
        super(maxPoolSize);
    }
}
