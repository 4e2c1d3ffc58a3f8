/*
 * Robolectric tests for the app's executors, the component startup initializer, the receiver and
 * foreground-service compatibility helpers, and the network helpers over ConnectivityManager.
 * Main-looper work only runs when idle() drains the looper, so each test calls it before asserting
 * on posted effects.
 */
package app;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.net.ConnectivityManager.NetworkCallback;
import android.os.*;
import app.executor.*;
import app.startup.*;
import app.work.*;
import compat.ReceiverCompat;
import androidx.startup.StartupException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
  final Context app = RuntimeEnvironment.getApplication();
  /**
   * Static and shared by the whole class. Each initializer's create appends its own class, so the
   * list records creation order.
   */
  static final List<Object> made = new ArrayList<>();

  /**
   * Records its runtime class, so subclasses B and Loop log themselves rather than A, and every
   * create returns "a".
   */
  public static class A implements ComponentInitializer<String> {
    public String create(Context c) { made.add(getClass()); return "a"; }
    public List dependencies() { return List.of(); }
  }
  public static class B extends A {
    public List dependencies() { return List.of(A.class); }
  }
  /**
   * Depends on itself, which forms a dependency cycle of length one.
   */
  public static class Loop extends A {
    public List dependencies() { return List.of(Loop.class); }
  }

  /**
   * Runs every task queued on the main looper. Posted work does not run until this is called.
   */
  void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  @Test
  public void executorsRunOnPoolMainThreadAndInOrder() throws Exception {
    AppExecutors ex = AppExecutors.getInstance();
    assertSame(ex, AppExecutors.getInstance());
    FutureTask<String> pool = new FutureTask<>(() -> Thread.currentThread().getName());
    AppExecutors.threadFactory.execute(pool);
    // The pool thread's name is checked against the "app_io_" prefix.
    assertTrue(pool.get(5, SECONDS).startsWith("app_io_"));
    boolean[] main = {false};
    // The task is posted to the main thread, so main[0] stays false until idle() runs it.
    new ExecutorCallbacks(0).execute(() -> main[0] = ex.executor.isMainThread());
    idle();
    assertTrue(main[0]);
    List<Integer> order = new Vector<>();
    // The handler swallows the Error thrown by the first task, so the pool thread failing does not
    // pollute test output.
    SerialExecutor serial = new SerialExecutor(Executors.newFixedThreadPool(4, t -> {
      Thread thread = new Thread(t);
      thread.setUncaughtExceptionHandler((th, e) -> {});
      return thread;
    }));
    serial.execute(() -> { throw new Error(); });
    // Proves the serial executor goes on after a task throws and runs the rest in submission
    // order, even on a pool of four threads.
    for (int i = 0; i < 9; i++) { int n = i; serial.execute(() -> order.add(n)); }
    FutureTask<?> last = new FutureTask<>(() -> null);
    serial.execute(last);
    // Waiting for the last task is enough, because serial execution means all nine earlier tasks
    // have already finished.
    last.get(5, SECONDS);
    assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8), order);
  }

  @Test
  public void startupCreatesDependencyOnceAndFirst() {
    Bundle meta = new Bundle();
    // Only metadata entries whose value equals this resource string are treated as components.
    // Loop, marked "other", is skipped here.
    String mark = app.getString(2131820572);
    meta.putString(B.class.getName(), mark);
    meta.putString(A.class.getName(), mark);
    meta.putString(Loop.class.getName(), "other");
    AppInitializer init = AppInitializer.getInstance(app);
    init.discoverComponents(meta);
    // B is listed first, but its dependency A is created before it, and A is created only once.
    assertEquals(List.of(A.class, B.class), made);
    assertEquals(Map.of(A.class, "a", B.class, "a"), init.initialized);
    // Each pass marks one more entry: the self-dependent Loop, and then a class name that does not
    // exist. Both make discovery throw StartupException.
    for (String name : List.of(Loop.class.getName(), "no.Such")) {
      meta.putString(name, mark);
      assertThrows(StartupException.class, () -> new AppInitializer(app).discoverComponents(meta));
    }
  }

  @Test
  public void receiverCompatUsesOwnPermission() {
    String perm = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    List<Intent> got = new ArrayList<>();
    BroadcastReceiver r = new BroadcastReceiver() {
      public void onReceive(Context c, Intent i) { got.add(i); }
    };
    IntentFilter f = new IntentFilter("ping");
    // Registering with flag 4 before the permission is granted fails, and the message names the
    // app's own permission.
    assertTrue(assertThrows(RuntimeException.class,
        () -> ReceiverCompat.registerReceiverCompat(app, r, f, null, null, 4)).getMessage().contains(perm));
    ShadowApplication sa = shadowOf(RuntimeEnvironment.getApplication());
    sa.grantPermissions(perm);
    ReceiverCompat.registerReceiverCompat(app, r, f, null, null, 4);
    ReceiverCompat.registerReceiverCompat(app, r, new IntentFilter("x"), null, null, 3);
    // The flag-4 registration carries the app's own permission as its broadcast permission. The
    // flag-3 registration is asserted to be stored with flags 1.
    assertEquals(perm, sa.getRegisteredReceivers().get(0).broadcastPermission);
    assertEquals(1, sa.getRegisteredReceivers().get(1).flags);
    // Only the "ping" receiver matches, so got receives exactly one intent.
    app.sendBroadcast(new Intent("ping"), perm);
    idle();
    assertEquals(1, got.size());
    Intent service = new Intent(app, PlatformTest.class);
    ReceiverCompat.startForegroundServiceCompat(app, service);
    // The helper starts the very intent it was given.
    assertSame(service, sa.getNextStartedService());
  }

  @Test
  public void networkHelpersFollowConnectivityManager() {
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    Network net = ActiveNetworkKt.getActiveNetwork(cm);
    // The helper returns the same network as ConnectivityManager itself.
    assertEquals(cm.getActiveNetwork(), net);
    List<NetworkCapabilities> heard = new ArrayList<>();
    NetworkCallback cb = new NetworkCallback() {
      public void onCapabilitiesChanged(Network n, NetworkCapabilities c) { heard.add(c); }
    };
    DefaultNetworkCallbackKt.registerDefaultCallback(cm, cb);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(12);
    shadowOf(cm).setNetworkCapabilities(net, caps);
    // The callback hears caps only after the looper runs.
    idle();
    assertTrue(NetworkExtensionsKt.hasCapability(NetworkExtensionsKt.getNetworkCapabilities(cm, net), 12));
    NetworkExtensionsKt.unregisterCallback(cm, cb);
    // This change comes after unregistering, so heard still holds only the first capabilities.
    shadowOf(cm).setNetworkCapabilities(net, ShadowNetworkCapabilities.newInstance());
    idle();
    assertEquals(List.of(caps), heard);
  }
}
