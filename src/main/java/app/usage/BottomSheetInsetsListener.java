/*
 * Serves two roles through two untyped fields. It forwards a font request result to a callback by
 * posting to a Handler. As a window-insets listener, it applies system bar and gesture insets to a
 * bottom sheet view and its BottomSheetBehavior. onApplyWindowInsets reads the behavior's flags to
 * decide which paddings and margins follow the insets, writes inset values back onto the behavior,
 * and asks it to recompute peek height. Which role an instance can serve depends on what its
 * constructor stored in host and handler.
 */
package app.usage;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import e0.z_2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are untyped because each method reads them differently: postResult treats host as a
 * FontRequestCallback and handler as a Handler, while onApplyWindowInsets treats host as a
 * BottomSheetInsetsTarget and handler as a RelativePadding.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final Object host;
    public final Object handler;

    public BottomSheetInsetsListener(Object host, Object handler) {
        this.host = host;
        this.handler = handler;
    }

    /**
     * With kind 2 the handler is a set backed by an IdentityHashMap, so membership uses == rather
     * than equals; any other kind stores a B0.b_2 built from this listener and the database.
     */
    public BottomSheetInsetsListener(z_2 database, int kind) {
        if (kind != 2) {
            this.host = database;
            this.handler = new B0.b_2(this, database, 7);
        } else {
            Intrinsics.checkNotNullParameter(database, "database");
            this.host = database;
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.handler = newSetFromMap;
        }
    }

    /**
     * Status 0 posts TypefaceRetrievedCall carrying the typeface; any other status posts
     * TypefaceFailedCall carrying that status, so the callback runs on the Handler's thread rather
     * than the caller's.
     */
    public final void postResult(FontRequestResult result) {
        final FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.host;
        Object target = this.handler;
        int status = result.status;
        if (status == 0) {
            ((Handler) target).post(new TypefaceRetrievedCall(this, callback, result.typeface, 0));
        } else {
            ((Handler) target).post(new TypefaceFailedCall(this, callback, status, 3));
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BottomSheetInsetsTarget insetsCallback = (BottomSheetInsetsTarget) this.host;
        RelativePadding padding = (RelativePadding) this.handler;
        // Throws NullPointerException here if host is null, before any insets are read.
        insetsCallback.getClass();
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior behavior = insetsCallback.behavior;
        behavior.insetTop = barInsets.top;
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.paddingBottomSystemWindowInsets) {
            // Bottom padding is the system window bottom inset plus padding.bottom rather than the
            // view's current padding, so repeated passes with the same insets give the same value;
            // the inset is also stored on the behavior as insetBottom.
            paddingBottom = (behavior.insetBottom = insets.getSystemWindowInsetBottom()) + padding.bottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // In RTL the left edge is the end side, so padding.end is used; e.g. LTR with
            // padding.start 16 and a left bar inset of 24 gives a left padding of 40.
            paddingLeft = (isRtl ? padding.end : padding.start) + barInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? padding.start : padding.end) + barInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginChanged = behavior.marginLeftSystemWindowInsets;
        boolean needsLayout = true;
        // Each margin is written only when its flag is set and the value differs; marginChanged,
        // then needsLayout, record whether any write happened so setLayoutParams, which requests a
        // new layout, runs only on a real change.
        if (!marginChanged || marginLayoutParams.leftMargin == barInsets.left) {
            marginChanged = false;
        } else {
            marginLayoutParams.leftMargin = barInsets.left;
        }
        boolean updateRight = behavior.marginRightSystemWindowInsets;
        if (updateRight && marginLayoutParams.rightMargin != barInsets.right) {
            marginLayoutParams.rightMargin = barInsets.right;
            marginChanged = true;
        }
        boolean updateTop = behavior.marginTopSystemWindowInsets;
        if (!updateTop || marginLayoutParams.topMargin == barInsets.top) {
            needsLayout = marginChanged;
        } else {
            marginLayoutParams.topMargin = barInsets.top;
        }
        if (needsLayout) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it is; the top bar inset reaches the behavior through insetTop
        // instead.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsCallback.handlesGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // updatePeekHeight runs only when this pass may have written insetBottom or
        // gestureInsetBottom.
        if (behavior.paddingBottomSystemWindowInsets || insetsCallback.handlesGestureInsets) {
            behavior.updatePeekHeight();
        }
        // Insets are returned unchanged rather than consumed.
        return insets;
    }
}
