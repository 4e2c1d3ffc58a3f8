package app.usage;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet's insets callback: whether the gesture insets count, and its BottomSheetBehavior. */
public final class BottomSheetInsetsTarget {
    public final boolean handlesGestureInsets;
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsTarget(boolean handlesGestureInsets, BottomSheetBehavior behavior) {
        this.handlesGestureInsets = handlesGestureInsets;
        this.behavior = behavior;
    }
}
