package util;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Kotlin's null checks, and kotlinx's Job(), under the names the day labels and constraint tracking call. */
public final class Checks {
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }
}
