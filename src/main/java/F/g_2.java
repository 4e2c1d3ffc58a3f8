package F;

import android.graphics.Typeface;

/** A font request's result: a the typeface, b the status (0 when the typeface came). */
public final class g_2 {
    public final Typeface a;
    public final int b;

    public g_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
