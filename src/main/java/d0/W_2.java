package d0;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The usage list's LinearLayoutManager under its minified name: q finds the view at a position. */
public class W_2 extends LinearLayoutManager {
    public W_2(Context context) {
        super(context);
    }

    public final View q(int position) { return findViewByPosition(position); }
}
