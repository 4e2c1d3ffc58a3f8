/*
 * A bar split into parts. Its value is the sum of the part values, and each part keeps its share
 * of that sum. Each part has a color, where null picks the axis paint.
 */
package app.chart;

import java.util.Arrays;

public class StackedBarItem extends ChartEntry {
    public final float[] fractions;
    public final Integer[] colors;

    public StackedBarItem(int[] iArray, Integer[] n, String string) {
        super(string, Arrays.stream(iArray).sum());
        // Colors must match values one for one, or this throws IllegalArgumentException.
        if (n.length != iArray.length) {
            throw new IllegalArgumentException("Amount of colors (" + n.length + ") does not match amount of values (" + iArray.length + ")!" + (n.length < iArray.length ? " You may fill up the `colors` array using `null` to choose the default accent color for the remaining values." : ""));
        }
        int n2 = iArray.length;
        this.fractions = new float[n2];
        int n3 = 0;
        while (n3 < iArray.length) {
            // A zero sum, such as a day without usage, gives every part a zero fraction.
            this.fractions[n3] = this.value == 0 ? 0.0f : (float)iArray[n3] / (float)this.value;
            ++n3;
        }
        // The colors array is stored as passed, so later writes to it change the bar's segments.
        this.colors = n;
    }

}
