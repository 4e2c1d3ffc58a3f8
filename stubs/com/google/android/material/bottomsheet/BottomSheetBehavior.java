package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior (com.google.android.material:material), whose inset
 * fields and peek height update are private there. It holds only what BottomSheetInsetsListener
 * uses: the stored insets, the flags saying which edges take them, and updatePeekHeight(), which
 * recomputes the peek height from them.
 */
public class BottomSheetBehavior {
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;

    /** The peek height asked for, and the one in use after the insets. */
    public int peekHeight;
    public int calculatedPeekHeight;

    public void updatePeekHeight() {
        // Bottom gesture insets, when the sheet does not pad itself, only raise the peek height to them.
        calculatedPeekHeight = gestureInsetBottom > 0 && !paddingBottomSystemWindowInsets
                ? Math.max(peekHeight, gestureInsetBottom) : peekHeight + insetBottom;
    }
}
