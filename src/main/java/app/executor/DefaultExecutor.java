/*
 * Runs background tasks on a fixed pool of four threads and posts tasks to the Android main thread
 * through a Handler built on first use. That Handler is made asynchronous where the platform
 * allows, so its messages are not held behind sync barriers.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutor extends TaskRunner {
    public final Object lock = new Object();
    public final ExecutorService pool = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    public volatile Handler mainHandler;

    /**
     * From API 28 it uses AsyncHandlers. Below that it calls the hidden (Looper, Callback,
     * boolean) constructor reflectively with a null callback and async set to true. Any reflection
     * failure falls back to an ordinary Handler on the same looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= 28) {
        return AsyncHandlers.create(looper);
      } else {
        // Older releases only offer the async constructor as a hidden one.
        try {
          Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
          return constructor.newInstance(looper, null, true);
        } catch (InstantiationException e) {
          return new Handler(looper);
        } catch (NoSuchMethodException e) {
          return new Handler(looper);
        } catch (IllegalAccessException e) {
          return new Handler(looper);
        } catch (InvocationTargetException e) {
          return new Handler(looper);
        }
      }
    }

    public final void execute(Runnable command) {
      this.pool.execute(command);
    }

    public final boolean isMainThread() {
      return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable command) {
      // Double-checked creation: once the volatile field is set the lock is skipped, and the
      // recheck inside it keeps concurrent first callers from building two handlers.
      if (this.mainHandler == null) {
        Object lock = this.lock;
        synchronized (lock) {
          if (this.mainHandler == null) {
            Looper mainLooper = Looper.getMainLooper();
            this.mainHandler = createAsyncHandler(mainLooper);
          }
        }
      }

      // The volatile field is read once into a local, so the post uses the handler that was just
      // checked.
      Handler handler = this.mainHandler;
      handler.post(command);
    }
  }
