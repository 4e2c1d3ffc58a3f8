package app.usage;

/** A keyguard event kept from the system's usage events: its type (17 or 18) and when it happened. */
public final class ScreenEvent {
    public final int eventType;
    public final long timestamp;

    public ScreenEvent(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }
}
