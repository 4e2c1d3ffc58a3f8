package errors;

/** Thrown when a start-up initializer cannot be found or created; wraps the cause. */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
