/*
 * Selects which marker lines are drawn beside a left-aligned label.
 */
package app.chart;

public enum LabelPosition
{
    HIDDEN,
    BELOW_CHART,
    IN_CHART;

}
