package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString as the decompiled calls pass it: the mask's set bits (2 prefix,
 * 4 postfix, 8 limit, 16 truncated, 32 transform) take Kotlin's defaults.
 */
public final class IterableOps {
    public static String joinToString(Iterable<?> items, String separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
