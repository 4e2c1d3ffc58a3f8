package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import B0.f_2;
import B1.a_2;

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

    /**
     * Shared column width. Views and decorations read it, and CenteredLabelDecoration.measure may
     * widen it.
     */
    public int totalWidth;
    public int borderWidth;

    public ChartStyle(Context context) {
        this.barSize = f_2.t(context, 22.0f);
        this.barWidth = f_2.t(context, 22.0f);
        this.cornerRadius = f_2.t(context, 8.0f);
        this.padding = f_2.t(context, 5.0f);

        this.totalWidth = f_2.t(context, 22.0f);

        this.backgroundPaint = a_2.a();
        this.axisPaint = a_2.c(context);
        this.linePaint = a_2.b(context);

        Paint paint = a_2.b(context);
        a_2.e(context, paint, Color.WHITE);
        this.accentPaint = paint;

        this.textPaint = a_2.d(context);
    }

    /**
     * This constructor leaves barWidth, totalWidth and borderWidth at 0, so callers must set them.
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
}
