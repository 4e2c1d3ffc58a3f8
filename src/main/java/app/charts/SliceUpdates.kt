package app.charts

import app.slices.Slice
import app.slices.SliceDisplay

/** Puts [slices] on show: the display's slice list takes them and its pie draws them. */
fun applyUpdate(sink: SliceDisplay, slices: List<Slice>) {
    sink.slices.clear()
    sink.slices.addAll(slices)
    sink.clockPieView.setDate(sink.slices)
}
