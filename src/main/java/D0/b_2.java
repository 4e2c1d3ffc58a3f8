package D0;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the decompiled code calls. */
public final class b_2 {
    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
