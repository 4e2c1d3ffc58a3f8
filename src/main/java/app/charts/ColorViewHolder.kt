package app.charts

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.usage.StoredAppColor
import godau.fynn.usagedirectplus.R

/**
 * A row of the app colour list: the app's colour and label over the palette. Tapping a colour
 * gives it to the app and saves it (saveApp); a long press saves every row's colour (saveAllApps).
 */
class ColorViewHolder(itemView: View, @JvmField val s: RecyclerView.Adapter<*>, palette: IntArray) : RecyclerView.ViewHolder(itemView) {
    private val current: View = itemView.findViewById(R.id.color_current)!!
    private val label: TextView = itemView.findViewById(R.id.color_label)!!

    init {
        val choices = itemView.findViewById<LinearLayout>(R.id.color_choices)!!
        val size = (32 * itemView.resources.displayMetrics.density).toInt()
        for (color in palette) {
            val choice = View(itemView.context)
            choice.setBackgroundColor(color)
            choice.setOnClickListener { choose(color) }
            choices.addView(choice, LinearLayout.LayoutParams(size, size))
        }
        itemView.setOnLongClickListener {
            (s as ColorAdapter).save { saveAllApps(this) }
            true
        }
    }

    fun currentItem(): AppColorItem = (s as ColorAdapter).content[absoluteAdapterPosition] as AppColorItem

    fun bind(item: AppColorItem) {
        label.text = item.label
        current.setBackgroundColor(item.color?.color ?: Color.TRANSPARENT)
    }

    /** Gives the app [color], its place in the list as priority, and saves it. */
    private fun choose(color: Int) {
        val item = currentItem()
        item.color = StoredAppColor(item.appId, color, absoluteAdapterPosition)
        current.setBackgroundColor(color)
        (s as ColorAdapter).save { saveApp(this) }
    }
}
