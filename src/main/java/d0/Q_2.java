package d0;

/** A view's own padding before insets are added: a start, c end, d bottom. */
public final class Q_2 {
    public final int a;
    public final int c;
    public final int d;

    public Q_2(int start, int end, int bottom) {
        this.a = start;
        this.c = end;
        this.d = bottom;
    }
}
