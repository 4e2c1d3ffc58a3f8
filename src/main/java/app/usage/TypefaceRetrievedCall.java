package app.usage;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** A posted job of kind 0 (the only kind): hands the typeface to the font request's callback. */
public final class TypefaceRetrievedCall implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceRetrievedCall(BottomSheetInsetsListener owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
