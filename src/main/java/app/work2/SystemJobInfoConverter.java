package app.work2;

import V.O_2;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import s0.r_2;

public final class SystemJobInfoConverter {
    public static final String TAG = r_2.f("SystemJobInfoConverter");
    public final O_2 config;
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, O_2 config) {
        this.config = config;
        // The application context is used so this object never holds on to the caller's own
        // context, such as an Activity.
        Context applicationContext = context.getApplicationContext();
        componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
