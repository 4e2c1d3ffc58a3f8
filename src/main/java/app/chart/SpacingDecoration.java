/*
 * Puts margin pixels to the right of every item, and also to the left of the first adapter item
 * only, so n items take n+1 gaps. A child without a holder gets -1 and counts as not first.
 */
package app.chart;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int margin;

    public SpacingDecoration(int n) {
        this.margin = n;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int n = -1;
        if (holder != null) {
            n = holder.getAbsoluteAdapterPosition();
        }

        if (n == 0) {
            rect.left = this.margin;
        }
        rect.right = this.margin;
    }
}
