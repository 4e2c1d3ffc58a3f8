package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the day labels and constraint tracking call. */
public final class Checks {
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
