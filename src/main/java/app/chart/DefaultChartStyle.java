package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import B0.f_2;
import B1.a_2;

/**
 * A style with no gap between bars and an extra label padding.
 */
public final class DefaultChartStyle extends ChartStyle {

    public final int labelPadding;

    public DefaultChartStyle(Context context) {
        super(
                f_2.t(context, 4.0f),
                f_2.t(context, 8.0f),
                f_2.t(context, 5.0f),
                a_2.d(context),
                a_2.a(),
                a_2.c(context),
                a_2.b(context),
                ctxCreateAccentPaint(context));

        // DividerDecoration and SpacingDecoration use barWidth as their margin, so zero means no
        // gap between bars.
        this.barWidth = 0;
        this.totalWidth = this.barSize;

        this.labelPadding = f_2.t(context, 4.0f);
    }

    private static Paint ctxCreateAccentPaint(Context context) {
        Paint paint = a_2.b(context);
        a_2.e(context, paint, Color.WHITE);
        return paint;
    }
}
