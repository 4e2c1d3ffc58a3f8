package A0;

import androidx.work.impl.foreground.ForegroundProcessor;

/** WorkManager's ForegroundProcessor under the minified name WorkForegroundUpdater uses. */
public interface a_2 extends ForegroundProcessor {
}
