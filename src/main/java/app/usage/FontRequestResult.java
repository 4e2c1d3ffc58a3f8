package app.usage;

import android.graphics.Typeface;

/** A font request's result: the typeface, and the status (0 when the typeface came). */
public final class FontRequestResult {
    public final Typeface typeface;
    public final int status;

    public FontRequestResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
