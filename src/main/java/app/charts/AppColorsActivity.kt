/*
 * Shows every app stored in the history database with its colour, and lets the user pick one from
 * the palette. onCreate reads the palette from resources and wires the ColorAdapter to the list.
 * It then launches a coroutine that queries the database on the IO dispatcher and hands the rows
 * to the adapter on the main thread. The adapter saves in the same lifecycle scope, so both the
 * load and the saves are cancelled when the activity is destroyed.
 */
package app.charts

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import app.usage.HistoryDatabase
import app.usage.StoredAppColor
import godau.fynn.usagedirectplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app colours screen: the stored apps in the order they were first seen, each with its
 * colour, if any, and the palette (R.array.app_colors) to choose from.
 */
class AppColorsActivity : AppCompatActivity() {
    lateinit var historyDatabase: HistoryDatabase
    lateinit var adapter: ColorAdapter
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_colors)
        historyDatabase = HistoryDatabase.create(this)
        val colors = resources.obtainTypedArray(R.array.app_colors)
        // A palette entry the array cannot resolve as a colour becomes 0, which is fully
        // transparent.
        val palette = IntArray(colors.length()) { colors.getColor(it, 0) }
        colors.recycle()
        adapter = ColorAdapter(historyDatabase, lifecycleScope, palette)
        list = findViewById<RecyclerView>(R.id.color_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The job is kept on the adapter, and each later save there replaces it.
        adapter.job = lifecycleScope.launch(Dispatchers.IO) {
            val items = loadItems()
            // RecyclerView may only be changed on the main thread, so the content swap and refresh
            // switch back to it.
            withContext(Dispatchers.Main) {
                adapter.content = items
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadItems(): List<AppColorItem> {
        // The LEFT JOIN keeps apps with no colour row, whose colour columns read as NULL. An app
        // with two colour rows would be listed twice.
        val query = RoomSQLiteQuery.acquire(
            "SELECT apps.id, apps.applicationId, appColors.color, appColors.priority FROM apps LEFT JOIN appColors ON appColors.appId = apps.id ORDER BY apps.id",
            0
        )
        // Room throws here if the call comes from inside a suspending transaction, since this
        // query blocks.
        historyDatabase.assertNotSuspendingTransaction()
        val cursor = historyDatabase.query(query, null)
        try {
            val items = ArrayList<AppColorItem>(cursor.count)
            while (cursor.moveToNext()) {
                val appId = cursor.getLong(0)
                // Column 2 is NULL only for an app with no colour row, and such an item carries no
                // StoredAppColor.
                val color = if (cursor.isNull(2)) null else StoredAppColor(appId, cursor.getInt(2), cursor.getInt(3))
                items.add(AppColorItem(appId, label(cursor.getString(1)), color))
            }
            return items
        } finally {
            // Closing the cursor and releasing the pooled query run even when reading a row
            // throws.
            cursor.close()
            query.release()
        }
    }

    /** The app's label where the package manager knows the app, else its package name. */
    private fun label(applicationId: String): String = try {
        packageManager.getApplicationInfo(applicationId, 0).loadLabel(packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        applicationId
    }
}
