package app.chart;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d0.T_2;
import d0.n0_2;

public class SpacingDecoration extends T_2 {

    public final int margin;

    public SpacingDecoration(int n) {
        this.margin = n;
    }

    @Override
    public final void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        n0_2 holder = (n0_2) recyclerView.getChildViewHolder(view);
        int n = -1;
        if (holder != null) {
            n = holder.c();
        }

        // Only the first item gets a left margin, so every gap, including the outer edges, is
        // exactly one margin.
        if (n == 0) {
            rect.left = this.margin;
        }
        rect.right = this.margin;
    }
}
