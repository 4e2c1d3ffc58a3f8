/*
 * A compact chart style built through the value constructor: 4 dp bars, barWidth 0, 4 dp label
 * padding and a white accent line paint.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public final class DefaultChartStyle extends ChartStyle {

    public final int labelPadding;

    public DefaultChartStyle(Context context) {
        super(
                dp(context, 4.0f),
                dp(context, 8.0f),
                dp(context, 5.0f),
                ChartPaints.text(context),
                ChartPaints.background(),
                ChartPaints.axis(context),
                ChartPaints.line(context),
                ctxCreateAccentPaint(context));

        this.barWidth = 0;
        // Bar width starts at barSize; label measuring may widen it later.
        this.totalWidth = this.barSize;

        // Space between a left-aligned label and its bar edge, and on each side when the last
        // label's room is computed.
        this.labelPadding = dp(context, 4.0f);
    }

    private static Paint ctxCreateAccentPaint(Context context) {
        Paint paint = ChartPaints.line(context);
        ChartPaints.setColor(context, paint, Color.WHITE);
        return paint;
    }
}
