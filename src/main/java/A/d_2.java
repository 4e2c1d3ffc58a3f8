package A;

import androidx.core.graphics.Insets;

/** The edges of androidx.core's (final) Insets: a left, b top, c right, d bottom. */
public final class d_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public d_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
