/*
 * Finds initializer classes listed in a metadata Bundle and runs each one once, depth-first, so
 * dependencies are created before the components that need them. Results are cached in the
 * initialized map, keyed by class. The initializing set holds the classes on the current
 * dependency path and is used to detect cycles. One instance per process is created lazily and
 * keeps the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {


  public final HashSet discovered;
  public final HashMap initialized;

  /**
   * Returns the cached result if the class was already created. Otherwise it builds the class with
   * its no-arg constructor, initializes its dependencies recursively, then calls create. Example:
   * if A depends on B, initialize(A) creates and caches B first, then A.
   */
  public final Object initialize(Class component, HashSet initializing) {
    boolean tracing = androidx.tracing.Trace.isEnabled();

    try {
      if (tracing) {
        Trace.beginSection(component.getSimpleName());
      }
      // A class already on the current path means the graph loops back, for example A needs B and
      // B needs A.
      if (initializing.contains(component)) {
        String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      }

      Object result;
      if (!this.initialized.containsKey(component)) {
        initializing.add(component);

        try {
          ComponentInitializer initializer = (ComponentInitializer) component.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class dependency = (Class) iterator.next();
              if (!this.initialized.containsKey(dependency)) {
                this.initialize(dependency, initializing);
              }
            }
          }

          result = initializer.create(this.appContext);
          // Taking the class off the path before caching means reaching it again from another
          // branch is answered from the cache, not reported as a cycle.
          initializing.remove(component);
          this.initialized.put(component, result);
        } catch (Throwable throwable) {
          // Every failure is wrapped here, including a cycle exception or StartupException thrown
          // by a nested call.
          throw new StartupException(throwable);
        }
      } else {
        result = this.initialized.get(component);
      }

      return result;
    } finally {
      Trace.endSection();
    }
  }

  public final void discoverComponents(Bundle metadata) {
    String provider = this.appContext.getString(2131820572);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Iterator keys = metadata.keySet().iterator();
        // Entries whose value is the marker string name initializer classes.
        while (keys.hasNext()) {
          String key = (String) keys.next();
          String value = metadata.getString(key, null);
          // Only keys whose value equals the provider string are loaded as class names. Classes
          // that do not implement ComponentInitializer are skipped, and a missing class ends
          // discovery with StartupException.
          if (provider.equals(value)) {
            Class candidate = Class.forName(key);
            if (ComponentInitializer.class.isAssignableFrom(candidate)) {
              this.discovered.add(candidate);
            }
          }
        }

        // One initializing set serves all components, because each successful initialize removes
        // its class again before returning.
        Iterator components = this.discovered.iterator();
        while (components.hasNext()) {
          Class component = (Class) components.next();
          this.initialize(component, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  public static AppInitializer getInstance(Context context) {
    if (AppInitializer.instance == null) {
      synchronized (AppInitializer.lock) {
        if (AppInitializer.instance == null) {
          AppInitializer.instance = new AppInitializer(context);
        }
      }
    }

    return AppInitializer.instance;
  }

  public static final Object lock = new Object();
  public static volatile AppInitializer instance = null;
  public final Context appContext;

  public AppInitializer(Context context) {
    this.appContext = context.getApplicationContext();
    this.discovered = new HashSet();
    this.initialized = new HashMap();
  }
}
