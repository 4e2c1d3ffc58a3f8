package R;

import android.util.SparseArray;

/** A node of the metadata index: children keyed by the next codepoint, item set where a sequence ends. */
public final class w_2 {
    public final SparseArray<w_2> children;
    public q_2 item;

    public w_2(int size) {
        this.children = new SparseArray<>(size);
    }

    public void a(q_2 item, int start, int end) {
        int codepoint = item.codepointAt(start);
        w_2 child = children.get(codepoint);
        if (child == null) {
            child = new w_2(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(item, start + 1, end);
        } else {
            child.item = item;
        }
    }
}
