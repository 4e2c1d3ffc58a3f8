/*
 * A one-argument function object that maps a constraint controller to its class's simple name.
 */
package work.constraints;

import androidx.work.impl.constraints.controllers.ConstraintController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Checks;

public final class SimpleClassNameMapper extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * A single shared instance with arity 1 serves every caller.
     */
    public static final SimpleClassNameMapper INSTANCE = new SimpleClassNameMapper(1);

    public SimpleClassNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ConstraintController, or this cast throws.
        ConstraintController it = (ConstraintController) obj;
        Checks.checkParameter(it, "it");
        // Only the runtime class's short name is returned, without the package.
        return it.getClass().getSimpleName();
    }
}
