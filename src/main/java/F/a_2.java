package F;

import android.graphics.Typeface;

import app.usage.BottomSheetInsetsListener;

/** A posted job of kind 0 (the only kind): hands the typeface to the font request's callback. */
public final class a_2 implements Runnable {
    public final q1.v_2 callback;
    public final Object value;

    public a_2(BottomSheetInsetsListener owner, q1.v_2 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved((Typeface) value);
    }
}
