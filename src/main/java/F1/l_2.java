package F1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList as the DAOs call it. */
public final class l_2 {
    public static List Z(Iterable items) { return CollectionsKt.toList(items); }
}
