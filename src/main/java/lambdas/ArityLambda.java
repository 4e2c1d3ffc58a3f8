package lambdas;

import kotlin.jvm.internal.Lambda;

/** Kotlin's base class of lambdas under the name the app's code extends. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
