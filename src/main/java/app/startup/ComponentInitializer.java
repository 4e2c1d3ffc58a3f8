package app.startup;

/** An initializer that AppInitializer discovers and creates: androidx.startup's Initializer. */
public interface ComponentInitializer<T> extends androidx.startup.Initializer<T> {
}
