package errors;

/** Thrown by a member that its class does not implement (as Kotlin's TODO()). */
public final class MissingImplementationError extends Error {
    public MissingImplementationError() {
        super("An operation is not implemented.");
    }
}
