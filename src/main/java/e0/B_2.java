package e0;

/** A bottom sheet's insets callback: a whether the gesture insets count, b its BottomSheetBehavior. */
public final class B_2 {
    public final boolean a;
    public final Object b;

    public B_2(boolean a, Object b) {
        this.a = a;
        this.b = b;
    }
}
