/*
 * Base for decorations that draw one label per bar below the list's children. onDraw clips to the
 * padded area. For each visible child it looks up the entry at the child's adapter position and
 * passes it to drawLabel. Subclasses size the label strip in measure, which the constructor calls
 * once with the empty array.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class LabelDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position; must line up with the adapter's items for labels to match their
     * bars.
     */
    public ChartEntry[] items = new ChartEntry[0];
    public final ChartStyle style;
    public final Rect bounds = new Rect();

    public int labelHeight = 0;
    public int labelDescent = 0;

    public LabelDecoration(ChartStyle style) {
        this.style = style;
        // This runs the subclass measure before the subclass constructor body, so measure may only
        // use state already set here.
        this.measure(this.items);
    }

    public abstract void drawLabel(Canvas canvas, RecyclerView recyclerView, View child, ChartEntry entry);

    public abstract void measure(ChartEntry[] items);

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        float v = (float)recyclerView.getPaddingLeft();
        final ChartStyle style = this.style;
        float strokeWidth = style.linePaint.getStrokeWidth();

        // The left clip edge moves out by half the line stroke, so a line drawn exactly on the
        // padding edge is not cut in half.
        canvas.clipRect(v - strokeWidth / 2.0f, (float)recyclerView.getPaddingTop(), (float)(recyclerView.getWidth() - recyclerView.getPaddingRight()), (float)(recyclerView.getHeight() - recyclerView.getPaddingBottom()));
        for (i = 0; i < recyclerView.getChildCount(); ++i) {
            final View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            int position;
            if (holder != null) {
                position = holder.getAbsoluteAdapterPosition();
            } else {
                position = -1;
            }

            // This stops at the first child with no holder or a position outside items, so any
            // later children get no label.
            if (position < 0 || position >= this.items.length) {
                break;
            }
            final ChartEntry chartEntry = this.items[position];
            if (chartEntry.text == null) {
                continue;
            }

            // The typeface is set on the shared text paint for each entry, before drawLabel uses
            // it.
            style.textPaint.setTypeface(chartEntry.typeface);
            this.drawLabel(canvas, recyclerView, child, this.items[position]);
        }
    }
}
