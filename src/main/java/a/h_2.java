package a;

import app.usage.BottomSheetInsetsListener;

/** A posted job of kind 3 (the only kind): tells the font request's callback the failure status. */
public final class h_2 implements Runnable {
    public final q1.v_2 callback;
    public final int status;

    public h_2(BottomSheetInsetsListener owner, q1.v_2 callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
