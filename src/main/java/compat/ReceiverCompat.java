/*
 * Static helpers that register broadcast receivers and start foreground services with one call
 * shape, passing the caller's flags, permission and handler through to the Context.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

public abstract class ReceiverCompat {
    // With flag 4 and no permission given, the receiver is guarded by the app's own dynamic receiver permission.
    public static Intent registerReceiverCompat(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final String permission, final Handler handler, final int flags) {
        // Bit 0x4 with no permission takes the permission-guarded path; every other case goes
        // straight to the flagged registration.
        if ((flags & 0x4) != 0x0 && permission == null) {
            final Object lock = ReceiverLock.LOCK;
            final String permissionName = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // A nonzero result means the permission is not granted, so registration fails loudly
            // instead of registering an unguarded receiver.
            if (PermissionChecker.checkSelfPermission(context, permissionName) != 0) {
                throw new RuntimeException("Permission " + permissionName + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            // This overload takes no flags, so bits other than 0x4 are not passed on this path.
            return context.registerReceiver(broadcastReceiver, intentFilter, permissionName, handler);
        }
        else {
            // Only bit 0x1 of the flags is forwarded; for example, flags 3 with a permission
            // registers with flags 1.
            return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 0x1);
        }
    }

    public static ComponentName startForegroundServiceCompat(final Context context, final Intent intent) {
        return context.startForegroundService(intent);
    }
}
