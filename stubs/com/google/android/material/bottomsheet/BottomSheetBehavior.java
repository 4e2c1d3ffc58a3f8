package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior (com.google.android.material:material), whose inset
 * fields and peek height update are private there. It holds only what BottomSheetInsetsListener
 * uses: the stored insets (w top, v bottom, m bottom gesture inset), the flags saying which edges
 * take them (o bottom padding, p left padding, q right padding, s left margin, t right margin,
 * u top margin), and I(), which recomputes the peek height from them.
 */
public class BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    /** The peek height asked for, and the one in use after the insets. */
    public int peekHeight;
    public int calculatedPeekHeight;

    public void I() {
        // Bottom gesture insets, when the sheet does not pad itself, only raise the peek height to them.
        calculatedPeekHeight = m > 0 && !o ? Math.max(peekHeight, m) : peekHeight + v;
    }
}
