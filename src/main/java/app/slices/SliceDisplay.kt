package app.slices

import im.dacer.androidcharts.clockpie.ClockPieView

/** What shows slices: the slices on show and the pie that draws them. */
interface SliceDisplay {
    val slices: ArrayList<Slice>
    val clockPieView: ClockPieView
}
