/*
 * Shared pixel sizes and paints for the chart views and decorations. The context constructor
 * converts fixed dp sizes for the display. The second constructor takes ready values. totalWidth
 * and barWidth stay mutable because subclasses and label measuring rewrite them.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class ChartStyle {

    public final int barSize;
    public int barWidth;
    public final int cornerRadius;
    public final int padding;

    public final Paint textPaint;
    public final Paint backgroundPaint;
    public final Paint axisPaint;
    public final Paint linePaint;
    public final Paint accentPaint;

    public int totalWidth;
    public int borderWidth;

    public ChartStyle(Context context) {
        // barSize and totalWidth start equal, so bars begin as wide as barSize until labels widen
        // them.
        this.barSize = dp(context, 22.0f);
        this.barWidth = dp(context, 22.0f);
        this.cornerRadius = dp(context, 8.0f);
        this.padding = dp(context, 5.0f);

        this.totalWidth = dp(context, 22.0f);

        this.backgroundPaint = ChartPaints.background();
        this.axisPaint = ChartPaints.axis(context);
        this.linePaint = ChartPaints.line(context);

        // A second line paint recolored white, kept apart from linePaint.
        Paint paint = ChartPaints.line(context);
        ChartPaints.setColor(context, paint, Color.WHITE);
        this.accentPaint = paint;

        this.textPaint = ChartPaints.text(context);
    }

    /**
     * barWidth, totalWidth and borderWidth are left at 0 here; DefaultChartStyle sets the first
     * two afterwards.
     */
    public ChartStyle(int n, int n2, int n3, Paint paint, Paint paint2, Paint paint3, Paint paint4, Paint paint5) {
        this.barSize = n;
        this.cornerRadius = n2;
        this.padding = n3;
        this.textPaint = paint;
        this.backgroundPaint = paint2;
        this.axisPaint = paint3;
        this.linePaint = paint4;
        this.accentPaint = paint5;
    }

    /** dp to whole pixels for the context's display. */
    public static int dp(Context context, float dp) {
        // Example: 22 dp at density 2.75 is 60.5, which rounds to 61 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
