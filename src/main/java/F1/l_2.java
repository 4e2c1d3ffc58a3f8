package F1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helper under the minified name the decompiled code calls; maps onto Kotlin's toList. */
public final class l_2 {
    public static List Z(Iterable items) { return CollectionsKt.toList(items); }
}
