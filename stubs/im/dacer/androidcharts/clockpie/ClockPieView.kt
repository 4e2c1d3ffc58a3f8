// Stand-in for ClockPieView of the im.dacer AndroidCharts library, which no registry serves:
// a View that draws the slices it is given as coloured arcs of a 24-hour dial.
package im.dacer.androidcharts.clockpie

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.slices.Slice

class ClockPieView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var slices: List<Slice> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setDate(slices: List<Slice>) {
        this.slices = slices.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        paint.color = Color.LTGRAY
        canvas.drawOval(bounds, paint)
        // Minute 0 is at the top; a slice running past midnight wraps round the dial.
        for (slice in slices) {
            paint.color = slice.color
            val sweep = slice.end - slice.start + if (slice.end < slice.start) 1440f else 0f
            canvas.drawArc(bounds, slice.start / 4f - 90f, sweep / 4f, true, paint)
        }
    }
}
