package s0;

import androidx.work.Logger;

/** WorkManager's Logger under the minified name the work pieces use; f is tagWithPrefix. */
public abstract class r_2 extends Logger {
    public r_2(int loggingLevel) {
        super(loggingLevel);
    }

    public static String f(String tag) {
        return tagWithPrefix(tag);
    }
}
