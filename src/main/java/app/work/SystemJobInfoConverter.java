/*
 * Holds a Clock and a ComponentName that points at WorkManager's SystemJobService in this
 * application's package.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    /**
     * The tag gets WorkManager's Logger prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final Clock config;
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, Clock config) {
        this.config = config;
        // The application context is used, so the component uses the app's package whatever
        // Context is passed in.
        Context applicationContext = context.getApplicationContext();
        componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
