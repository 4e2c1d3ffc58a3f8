package app.usage;

import androidx.core.provider.FontsContractCompat;

/** A posted job of kind 3 (the only kind): tells the font request's callback the failure status. */
public final class TypefaceFailedCall implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int status;

    public TypefaceFailedCall(BottomSheetInsetsListener owner, FontsContractCompat.FontRequestCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
