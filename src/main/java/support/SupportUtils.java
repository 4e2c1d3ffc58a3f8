package support;

import android.content.Context;

import androidx.core.content.PermissionChecker;

/** Static helpers under the names the decompiled code calls; each maps onto a library call. */
public final class SupportUtils {
    public static int checkPermission(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission);
    }
}
