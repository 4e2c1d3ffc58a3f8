/*
 * Draws one bar that fills the style's totalWidth: first a background rect, then either stacked
 * segments for a StackedBarItem or a single bar from the bottom. The bar's height is
 * heightFraction of the view height. data must be set before the view first draws.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class BarChartView
extends View {
    public final ChartStyle style;
    public BarData data;
    public final Paint paint;

    public BarChartView(Context context, ChartStyle chartStyle) {
        super(context);
        // Minimum width uses totalWidth as it is now, while onMeasure reads totalWidth each time
        // it runs.
        this.setMinimumWidth(chartStyle.totalWidth);
        this.setMinimumHeight(100);
        this.style = chartStyle;
        // A copy of the axis paint, so setting segment colors leaves the shared axisPaint
        // unchanged.
        this.paint = new Paint(chartStyle.axisPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ChartStyle chartStyle = style;
        canvas.drawRect(0.0f, 0.0f, (float)chartStyle.totalWidth, (float)this.getHeight(), chartStyle.backgroundPaint);
        ChartEntry chartEntry = this.data.item;
        if (chartEntry instanceof StackedBarItem) {
            StackedBarItem stackedBarItem = (StackedBarItem)chartEntry;
            // Full stack height in pixels. Each segment's fraction is scaled by it.
            float barHeight = (float)this.getHeight() * this.data.heightFraction;
            float offset = 0.0f;
            // Segments are stacked upward from the bottom edge
            for (int n = 0; n < stackedBarItem.fractions.length; ++n) {
                // Each segment's bottom is recomputed from the same rounded offset as the previous
                // top, so segments meet without gaps; e.g. height 100, heightFraction 0.5,
                // fractions {0.25, 0.75}: segment 0 spans y 100 to 87 (round 12.5 = 13), segment 1
                // spans 87 to 50.
                float bottom = this.getHeight() - Math.round(barHeight * offset);
                offset += stackedBarItem.fractions[n];
                float top = this.getHeight() - Math.round(barHeight * offset);
                Integer color = stackedBarItem.colors[n];
                Paint segmentPaint;
                // A null color draws the segment with the shared axis paint instead of the
                // recolored copy.
                if (color == null) {
                    segmentPaint = chartStyle.axisPaint;
                } else {
                    segmentPaint = this.paint;
                    segmentPaint.setColor(color.intValue());
                }
                canvas.drawRect(0.0f, top, (float)chartStyle.totalWidth, bottom, segmentPaint);
            }
        } else {
            float height = this.getHeight();
            // The top edge is truncated to an int; e.g. height 100 and heightFraction 0.25 give a
            // bar from y 75 to the bottom.
            canvas.drawRect(0.0f, (float)(int)((1.0f - this.data.heightFraction) * height), (float)chartStyle.totalWidth, (float)this.getHeight(), chartStyle.axisPaint);
        }
    }

    @Override
    public final void onMeasure(int n, int n2) {
        // Width is always the current totalWidth, whatever the parent offers; height is the size
        // from the height spec.
        this.setMeasuredDimension(this.style.totalWidth, View.MeasureSpec.getSize(n2));
    }
}
