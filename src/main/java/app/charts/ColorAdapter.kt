package app.charts

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseListAdapter
import app.usage.HistoryDatabase
import app.usage.StoredAppColor
import godau.fynn.usagedirectplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A stored app on the colour list: its label and its colour, if it has one. */
class AppColorItem(val appId: Long, val label: String, var color: StoredAppColor?)

/** The app colour list: one row per stored app ([AppColorItem]); saves run in [scope] off the main thread. */
class ColorAdapter(
    val historyDatabase: HistoryDatabase,
    private val scope: CoroutineScope,
    private val palette: IntArray,
) : BaseListAdapter() {
    var job: Job? = null

    /** The colour of every listed app that has one. */
    fun allColors(): List<StoredAppColor> = content.mapNotNull { (it as AppColorItem).color }

    fun save(task: () -> Unit) {
        job = scope.launch(Dispatchers.IO) { task() }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        ColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_row, parent, false), this, palette)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        (holder as ColorViewHolder).bind(item as AppColorItem)
    }
}
