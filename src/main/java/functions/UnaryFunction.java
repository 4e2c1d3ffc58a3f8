package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the name the app's code implements. */
public interface UnaryFunction extends Function1<Object, Object> {
}
