package app.usage;

import A.d_2;
import F.a_2;
import F.g_2;
import I.G0_2;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d0.Q_2;

import e0.B_2;
import e0.z_2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import a.h_2;

/**
 * Both fields are untyped because each method reads them differently: postResult treats host as a
 * q1.v_2 callback and handler as a Handler, while r treats host as a B_2 and handler as a Q_2.
 */
public final class BottomSheetInsetsListener implements I.v_2 {
    public final Object host;
    public final Object handler;

    public BottomSheetInsetsListener(Object host, Object handler) {
        this.host = host;
        this.handler = handler;
    }

    /**
     * Kind 2 keeps an identity-based set, so members are matched by reference and not by equals;
     * any other kind wraps this listener and the database in a B0.b_2.
     */
    public BottomSheetInsetsListener(z_2 database, int kind) {
        if (kind != 2) {
            this.host = database;
            this.handler = new B0.b_2(this, database, 7);
        } else {
            D0.b_2.m(database, "database");
            this.host = database;
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            D0.b_2.l(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.handler = newSetFromMap;
        }
    }

    /**
     * Status 0 posts the result's value and any other status posts the status itself; both go
     * through Handler.post, so the callback is never run inside this call.
     */
    public final void postResult(g_2 result) {
        final q1.v_2 callback = (q1.v_2) this.host;
        Object target = this.handler;
        int status = result.b;
        if (status == 0) {
            ((Handler) target).post(new a_2(this, callback, result.a, 0));
        } else {
            ((Handler) target).post(new h_2(this, callback, status, 3));
        }
    }

    @Override // I.v_2
    public final G0_2 r(View view, G0_2 insets) {
        B_2 insetsCallback = (B_2) this.host;
        Q_2 padding = (Q_2) this.handler;
        insetsCallback.getClass();
        d_2 barInsets = insets.a.f(7);
        d_2 gestureInsets = insets.a.f(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) insetsCallback.b;
        behavior.w = barInsets.b;
        boolean isRtl = B0.f_2.R(view);
        // Each edge starts from the view's current padding, so edges whose flag is off keep their
        // padding.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.o) {
            paddingBottom = (behavior.v = insets.a()) + padding.d;
        }
        if (behavior.p) {
            // In RTL the stored start and end padding swap sides before the bar inset is added.
            paddingLeft = (isRtl ? padding.c : padding.a) + barInsets.a;
        }
        if (behavior.q) {
            paddingRight = (isRtl ? padding.a : padding.c) + barInsets.c;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginChanged = behavior.s;
        boolean needsLayout = true;
        // marginChanged becomes true only when a margin value actually differs. needsLayout then
        // follows it unless the top margin changed, so setLayoutParams runs only after a real
        // change.
        if (!marginChanged || marginLayoutParams.leftMargin == barInsets.a) {
            marginChanged = false;
        } else {
            marginLayoutParams.leftMargin = barInsets.a;
        }
        boolean updateRight = behavior.t;
        if (updateRight && marginLayoutParams.rightMargin != barInsets.c) {
            marginLayoutParams.rightMargin = barInsets.c;
            marginChanged = true;
        }
        boolean updateTop = behavior.u;
        if (!updateTop || marginLayoutParams.topMargin == barInsets.b) {
            needsLayout = marginChanged;
        } else {
            marginLayoutParams.topMargin = barInsets.b;
        }
        if (needsLayout) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsCallback.a) {
            behavior.m = gestureInsets.d;
        }
        if (behavior.o || insetsCallback.a) {
            behavior.I();
        }
        // The insets are returned unchanged.
        return insets;
    }
}
