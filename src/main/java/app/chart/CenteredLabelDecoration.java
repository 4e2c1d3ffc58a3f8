/*
 * Draws each entry's label centered under its bar and reserves a strip at the bottom for it.
 * measure scans all labels with the text paint to find the tallest height and the deepest descent.
 * It also widens the style's shared totalWidth to the widest label, which changes the width every
 * bar view draws and measures.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class CenteredLabelDecoration extends LabelDecoration
{
    public CenteredLabelDecoration(final ChartStyle style) {
        super(style);
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Only the bottom offset is set; labelHeight stays 0 until a measure pass finds a label.
        rect.bottom = this.labelHeight;
    }

    @Override
    public void drawLabel(final Canvas canvas, final RecyclerView recyclerView, final View view, final ChartEntry chartEntry) {
        final ChartStyle style = this.style;
        style.textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits labelDescent plus cornerRadius above the list's bottom, so descenders
        // stay inside the reserved strip.
        canvas.drawText(chartEntry.text, view.getLeft() + style.totalWidth / 2.0f, recyclerView.getHeight() - this.labelDescent - style.cornerRadius, style.textPaint);
    }

    @Override
    public void measure(final ChartEntry[] array) {
        final Rect rect = new Rect();
        this.labelHeight = 0;
        this.labelDescent = 0;
        final ChartStyle style = this.style;
        // Reset to barSize first, so a new set of shorter labels can narrow the bars again.
        style.totalWidth = style.barSize;
        for (final ChartEntry chartEntry : array) {
            final String text = chartEntry.text;
            if (text != null) {
                style.textPaint.getTextBounds(text, 0, text.length(), rect);
                if (this.labelHeight < rect.height()) {
                    this.labelHeight = rect.height();
                }
                if (style.totalWidth < rect.width()) {
                    style.totalWidth = rect.width();
                }
                // bounds.bottom is the part below the baseline, so its size is the descent.
                if (this.labelDescent < Math.abs(rect.bottom)) {
                    this.labelDescent = Math.abs(rect.bottom);
                }
            }
        }
        final int labelHeight = this.labelHeight;
        // Example: a tallest label of 30 px with cornerRadius 8 becomes 46. With no labels it
        // stays 0 and no strip is reserved.
        if (labelHeight > 0) {
            this.labelHeight = labelHeight + style.cornerRadius * 2;
        }
    }
}
