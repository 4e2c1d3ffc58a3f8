/*
 * Data bound to one BarChartView: the entry to draw and heightFraction, the share of the view
 * height the bar fills.
 */
package app.chart;

public final class BarData
{
    public ChartEntry item;
    public float startFraction;
    public float heightFraction;
}
