/*
 * Tests, under Robolectric, a runnable that asks a worker for its foreground info and passes it to
 * an updater, plus two small holder classes. The fields set up state that every test shares: one
 * work database whose queries run inline, a task executor that runs inline, and an updater whose
 * start callback records each id it receives in started. The run helper stores a spec, builds an
 * Fg worker around the given ForegroundInfo and fakes the SDK level for a single run() call. It
 * then returns the runnable so the tests can inspect its future.
 */
package app.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.*;
import android.os.*;
import androidx.work.*;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorkPiecesTest {
  final Context app = RuntimeEnvironment.getApplication();
  /**
   * Runnable::run as the query executor runs each query on the calling thread, so a spec that run
   * inserts is readable at once.
   */
  final WorkDatabase db = WorkDatabase.create(app, Runnable::run, System::currentTimeMillis, true);
  final WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(Runnable::run);
  final List<String> started = new ArrayList<>();
  /**
   * Records the id of each work the updater starts; the tests assert on this list.
   */
  final WorkForegroundUpdater updater = new WorkForegroundUpdater(db, (id, i) -> started.add(id), tasks);
  final ForegroundInfo info = new ForegroundInfo(7, new Notification());

  /**
   * A worker whose getForegroundInfoAsync returns an already completed future holding whatever the
   * test put in info, which may be null.
   */
  public static class Fg extends ListenableWorker {
    ForegroundInfo info;
    public Fg(Context c, WorkerParameters p) { super(c, p); }
    public ListenableFuture<Result> startWork() { return null; }
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
      SettableFuture<ForegroundInfo> f = SettableFuture.create();
      f.set(info);
      return f;
    }
  }

  /**
   * The SDK level is restored in finally, so a failing run cannot leak the faked level into later
   * tests.
   */
  WorkForegroundRunnable run(int sdk, boolean expedited, ForegroundInfo given) {
    WorkSpec spec = new WorkSpec(UUID.randomUUID().toString(), Fg.class.getName());
    spec.expedited = expedited;
    db.workSpecDao().insertWorkSpec(spec);
    Fg worker = new Fg(app, new WorkerParameters(UUID.fromString(spec.id), Data.EMPTY, List.of(),
        new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, tasks, null, null, null));
    worker.info = given;
    WorkForegroundRunnable r = new WorkForegroundRunnable(app, spec, worker, updater, tasks);
    int was = Build.VERSION.SDK_INT;
    // SDK_INT is a static final field, so it is overwritten reflectively to make the runnable's
    // version check see sdk.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    try {
      r.run();
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", was);
    }
    return r;
  }

  @Test
  public void expeditedWorkGoesForegroundBelow31() throws Exception {
    WorkForegroundRunnable r = run(30, true, info);
    // At level 30 with an expedited spec, the future stays pending until posted main-thread work
    // runs. After that it resolves to null, and the updater has received exactly this spec's id.
    assertFalse(r.future.isDone());
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(r.future.get());
    assertEquals(List.of(r.workSpec.id), started);
  }

  @Test
  public void otherWorkDoneAtOnceAndMissingInfoFails() throws Exception {
    // A non-expedited spec at 30 and an expedited one at 31 both finish at once with null, without
    // idling the looper.
    assertNull(run(30, false, info).future.get());
    assertNull(run(31, true, info).future.get());
    // A null ForegroundInfo makes the future fail once the main looper has run.
    WorkForegroundRunnable r = run(30, true, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertThrows(ExecutionException.class, r.future::get);
    // An id with no stored spec makes setForegroundAsync fail.
    assertThrows(ExecutionException.class, updater.setForegroundAsync(app, UUID.randomUUID(), info)::get);
    // None of the cases above reached the start callback.
    assertTrue(started.isEmpty());
  }

  @Test
  public void converterNamesJobServiceAndHolderKeepsDatabase() {
    assertEquals(new ComponentName(app, SystemJobService.class),
        new SystemJobInfoConverter(app, System::currentTimeMillis).componentName);
    // The holder accepts a null database when the second argument is 1, but throws when it is 0.
    assertSame(db, new DatabaseHolder(db, 0).workDatabase);
    assertNull(new DatabaseHolder(null, 1).workDatabase);
    assertThrows(NullPointerException.class, () -> new DatabaseHolder(null, 0));
  }
}
