package d0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its minified name: a is the item view. */
public abstract class n0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public n0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getAbsoluteAdapterPosition();
    }

    public final int e() {
        return getLayoutPosition();
    }
}
