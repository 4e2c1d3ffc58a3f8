/*
 * Draws each label left-aligned at its bar's left edge with optional vertical marker lines, and
 * reserves a bottom strip sized by measure. The style must be a DefaultChartStyle, because every
 * method casts to it. For the last item only, getItemOffsets adds room on the right when the last
 * label is wider than the bars from its own bar to the end.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class LeftLabelDecoration extends LabelDecoration
{
    /**
     * Must be set before the first draw, because drawLabel reads its ordinal.
     */
    public LabelPosition position;

    public LeftLabelDecoration(final ChartStyle chartStyle) {
        super(chartStyle);
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        rect.bottom = this.labelHeight;
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // Every item other than the last adapter item keeps only the bottom offset.
        if (((holder != null) ? holder.getAbsoluteAdapterPosition() : -1) != state.getItemCount() - 1) {
            return;
        }
        // Index of the last entry that has a label
        int lastLabelIndex = -1;
        for (int i = 0; i < this.items.length; ++i) {
            if (this.items[i].text != null) {
                lastLabelIndex = i;
            }
        }
        // With no labelled entry there is nothing to make room for.
        if (lastLabelIndex < 0) {
            return;
        }
        final String text = this.items[lastLabelIndex].text;
        final DefaultChartStyle defaultChartStyle = (DefaultChartStyle)this.style;
        defaultChartStyle.textPaint.getTextBounds(text, 0, text.length(), this.bounds);
        // Counts the bars from the last labelled one to the end. Each takes the barWidth gap plus
        // totalWidth.
        final int n2 = state.getItemCount() - lastLabelIndex;
        final int barWidth = defaultChartStyle.barWidth;
        final int totalWidth = defaultChartStyle.totalWidth;
        final int n3 = n2 * (barWidth + totalWidth);
        final int width = this.bounds.width();
        final int labelPadding = defaultChartStyle.labelPadding;
        // Example: 10 items with the last label at 8 give 2 bars; with barWidth 0 and totalWidth
        // 11 they span 22 px, so a 40 px label with padding 4 needs 48 and the last item gets 26
        // px more on the right.
        final int n4 = width + labelPadding * 2;
        // Widen the last item so the last label fits
        if (n3 < n4) {
            rect.right = n4 - n3;
        }
    }

    @Override
    public void drawLabel(final Canvas canvas, final RecyclerView recyclerView, final View view, final ChartEntry chartEntry) {
        final ChartStyle style = this.style;
        ((DefaultChartStyle)style).textPaint.setTextAlign(Paint.Align.LEFT);
        // Text starts labelPadding right of the bar's left edge, with its baseline labelDescent
        // plus cornerRadius above the list's bottom.
        canvas.drawText(chartEntry.text, view.getLeft() + ((DefaultChartStyle)style).labelPadding, recyclerView.getHeight() - this.labelDescent - ((DefaultChartStyle)style).cornerRadius, ((DefaultChartStyle)style).textPaint);
        // 1 = BELOW_CHART, 2 = IN_CHART
        final int ordinal = this.position.ordinal();
        // IN_CHART draws the accent line and then falls through to the lower line. BELOW_CHART
        // draws only the lower line. HIDDEN draws neither, but its text is still drawn above.
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            // The accent line rises from the bar's bottom up to the padding offset from the top.
            canvas.drawLine((float)view.getLeft(), (float)view.getBottom(), (float)view.getLeft(), (float)((DefaultChartStyle)style).padding, ((DefaultChartStyle)style).accentPaint);
        }
        // The lower line runs from the bar's bottom through the label strip to the list's full
        // height.
        canvas.drawLine((float)view.getLeft(), (float)view.getBottom(), (float)view.getLeft(), (float)recyclerView.getHeight(), ((DefaultChartStyle)style).linePaint);
    }

    @Override
    public void measure(final ChartEntry[] array) {
        this.labelHeight = 0;
        this.labelDescent = 0;
        for (int length = array.length, i = 0; i < length; ++i) {
            final String text = array[i].text;
            if (text != null) {
                ((DefaultChartStyle)this.style).textPaint.getTextBounds(text, 0, text.length(), this.bounds);
                if (this.labelHeight < this.bounds.height()) {
                    this.labelHeight = this.bounds.height();
                }
                if (this.labelDescent < Math.abs(this.bounds.bottom)) {
                    this.labelDescent = Math.abs(this.bounds.bottom);
                }
            }
        }
        // Unlike the centered decoration, this adds twice cornerRadius even when no label exists,
        // so an empty list still reserves a strip.
        this.labelHeight += ((DefaultChartStyle)this.style).cornerRadius * 2;
    }

}
