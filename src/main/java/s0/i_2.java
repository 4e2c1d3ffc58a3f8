package s0;

import androidx.work.ForegroundUpdater;

/** WorkManager's ForegroundUpdater under the minified name WorkForegroundUpdater implements. */
public interface i_2 extends ForegroundUpdater {
}
