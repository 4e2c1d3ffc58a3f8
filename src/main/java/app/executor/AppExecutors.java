/*
 * Process-wide facade that passes background tasks and main-thread posts to one shared
 * DefaultExecutor, which getInstance creates lazily.
 */
package app.executor;

public final class AppExecutors extends TaskRunner {


  public static volatile AppExecutors instance = null;

  public final DefaultExecutor executor = new DefaultExecutor();

  public final void execute(Runnable command) {
    this.executor.execute(command);
  }

  public final void postToMainThread(Runnable command) {
    this.executor.postToMainThread(command);
  }

  public static AppExecutors getInstance() {
    // Lock-free fast path: the volatile field publishes a complete instance. The recheck under the
    // lock stops two racing first callers from each creating one.
    if (AppExecutors.instance != null) {
      return AppExecutors.instance;
    }
    synchronized (AppExecutors.class) {
      if (AppExecutors.instance == null) {
        AppExecutors.instance = new AppExecutors();
      }
    }
    return AppExecutors.instance;
  }

  public static final ExecutorCallbacks threadFactory = new ExecutorCallbacks(1);
}
