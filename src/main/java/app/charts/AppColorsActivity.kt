package app.charts

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import godau.fynn.usagedirectplus.R

/** The app colours screen: the stored apps, each with its colour and the palette to choose from. */
class AppColorsActivity : g.m_2() {
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_colors)
        list = findViewById<RecyclerView>(R.id.color_list)!!
        list.layoutManager = LinearLayoutManager(this)
    }
}
