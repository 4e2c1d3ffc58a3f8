package app.slices

/** One span of a clock pie: start and end in minutes of the day (0..1440), and its colour. */
data class Slice(val start: Float, val end: Float, val color: Int)
