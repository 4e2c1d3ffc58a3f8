package s0;

import logging.Logger;

/** WorkManager's Logger (logging.Logger) under the minified name the work pieces use; f is tagWithPrefix. */
public abstract class r_2 extends Logger {
    public r_2(int loggingLevel) {
        super(loggingLevel);
    }

    public static String f(String tag) {
        return tagWithPrefix(tag);
    }
}
