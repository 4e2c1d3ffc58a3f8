/*
 * As a Thread, the loader walks its application ids and caches each icon and label in maps shared
 * by every instance. Once both are cached, it posts a bind to the main thread for the row at the
 * same position. The bind is skipped when that row has no laid-out view, and ids the package
 * manager cannot find are logged and skipped.
 */
package app.icons

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import godau.fynn.usagedirectplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

open class AppIconLoader(
    @JvmField val applicationIds: Array<String>,
    @JvmField val adapter: LinearLayoutManager,
    context: AppCompatActivity
) : Thread() {
    @JvmField
    val context: Context = context

    open fun bindIconAndLabel(applicationId: String, position: Int) {
        // A position with no laid-out view is skipped.
        val holder: View = adapter.findViewByPosition(position) ?: return
        (holder.findViewById<View?>(R.id.t3) as ImageView).setImageDrawable(iconCache.get(applicationId))
        (holder.findViewById<View?>(R.id.label) as TextView).text = labelCache.get(applicationId)
    }

    final override fun run() {
        val packageManager: PackageManager = context.getPackageManager()
        val length: Int = applicationIds.size
        // The index i in applicationIds doubles as the list position when binding.
        for (i in 0..<length) {
            val appId: String = applicationIds.get(i)
            try {

                // Cache the icon once we get it
                if (!iconCache.containsKey(appId)) {
                    val appIcon: Drawable = packageManager.getApplicationIcon(appId)
                    iconCache.put(appId, appIcon)
                }

                // Cache the appName once we get it
                if (!labelCache.containsKey(appId)) {
                    val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(appId, 0)
                    val appName: String = packageManager.getApplicationLabel(applicationInfo) as String
                    labelCache.put(appId, appName)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    bindIconAndLabel(appId, i)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.i("ICONTHREAD", String.format("App Icon not found for %s", appId))
            }
        }
    }

    companion object {
        /**
         * Shared across instances, so ids cached by an earlier loader are not looked up again.
         */
        @JvmField
        val iconCache = ConcurrentHashMap<String, Drawable>()

        @JvmField
        val labelCache = ConcurrentHashMap<String, String>()
    }
}
