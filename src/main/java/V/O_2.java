package V;

import androidx.work.Clock;

/** WorkManager's Clock under the minified name SystemJobInfoConverter keeps. */
public interface O_2 extends Clock {
}
