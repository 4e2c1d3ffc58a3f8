/*
 * Spaces the bars by the style's barWidth through the inherited item offsets. It also draws a
 * horizontal line along the bottom edge of each visible child. Each line runs from the child's
 * left edge to its right edge plus the gap, so neighbouring lines join. Both ends stay at or right
 * of the list's left padding.
 */
package app.chart;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class DividerDecoration extends SpacingDecoration
{
    public final ChartStyle style;

    public DividerDecoration(final ChartStyle style) {
        // The margin is copied once here, so later changes to barWidth do not change the spacing.
        super(style.barWidth);
        this.style = style;
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        int i = 0;

        while (i < recyclerView.getChildCount()) {
            final View child = recyclerView.getChildAt(i);
            final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            int position;

            if (holder != null) {
                position = holder.getLayoutPosition();
            } else {
                position = -1;
            }
            // The last item's line gets no trailing margin
            final int right;
            // A child without a holder gets -1 and counts as not last; e.g. with 5 items, only
            // position 4 stops at its own right edge.
            if (position != recyclerView.getAdapter().getItemCount() - 1) {
                right = Math.max(recyclerView.getPaddingLeft(), child.getRight() + this.margin);
            }
            else {
                right = Math.max(recyclerView.getPaddingLeft(), child.getRight());
            }
            // The line uses layout positions, while the offsets use adapter positions.
            canvas.drawLine((float)Math.max(recyclerView.getPaddingLeft(), child.getLeft()), (float)child.getBottom(), (float)right, (float)child.getBottom(), this.style.linePaint);
            ++i;
        }
    }

}
