/*
 * Holds an axis label's fixed text and integer value, plus a percent field that stays mutable.
 */
package app.chart;

public final class AxisLabel {
    public final String text;
    public final int value;
    public float percent;

    public AxisLabel(String text, int value) {
        this.value = value;
        this.text = text;
    }

}
