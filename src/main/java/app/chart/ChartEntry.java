/*
 * A chart value with optional label text. Null text means no label is drawn, and the typeface is
 * always the default.
 */
package app.chart;

import android.graphics.Typeface;

public class ChartEntry {

    public final Typeface typeface;
    public final int value;
    public final String text;

    public ChartEntry(String text, int value) {
        this.typeface = Typeface.DEFAULT;
        this.value = value;
        this.text = text;
    }
}
