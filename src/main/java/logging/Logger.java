package logging;

/** WorkManager's Logger under the name constraint tracking calls (tagWithPrefix is its own). */
public abstract class Logger extends androidx.work.Logger {
    protected Logger(int loggingLevel) {
        super(loggingLevel);
    }
}
