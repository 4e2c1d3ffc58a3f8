package F;

import android.graphics.Typeface;

import app.usage.BottomSheetInsetsListener;

/** Runs a posted job of kind k; kind 0 hands the typeface to the font request's callback. */
public final class a_2 implements Runnable {
    public final q1.v_2 callback;
    public final Object value;
    public final int kind;

    public a_2(BottomSheetInsetsListener owner, q1.v_2 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.onTypefaceRetrieved((Typeface) value);
                break;
        }
    }
}
