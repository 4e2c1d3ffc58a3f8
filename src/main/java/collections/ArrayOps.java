package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the name the licence classes call. */
public final class ArrayOps {
    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
