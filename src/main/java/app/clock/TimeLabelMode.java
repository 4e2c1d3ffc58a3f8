package app.clock;

// which parts of the time are displayed
public enum TimeLabelMode {
    /**
     * declaration order sets ordinal() and values() order, so reorder carefully
     */
    HOUR_ONLY,
    FRENCH_HOUR,
    MINUTE,
    SECOND
}
