package compat;

/** The receiver compat code's lock object. */
public final class ReceiverLock {
    public static final Object LOCK = new Object();
}
