package a;

import app.usage.BottomSheetInsetsListener;

/** Runs a posted job of kind k; kind 3 tells the font request's callback the failure status. */
public final class h_2 implements Runnable {
    public final q1.v_2 callback;
    public final int status;
    public final int kind;

    public h_2(BottomSheetInsetsListener owner, q1.v_2 callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                callback.onTypefaceRequestFailed(status);
                break;
        }
    }
}
