package I;

import androidx.core.view.WindowInsetsCompat;

import A.d_2;

/** WindowInsetsCompat under its minified name: a.f(type) gives the edges of a type's insets, a() the system window's bottom inset. */
public class G0_2 extends WindowInsetsCompat {
    public final Types a = new Types();

    public G0_2(WindowInsetsCompat insets) {
        super(insets);
    }

    public int a() {
        return getSystemWindowInsetBottom();
    }

    public final class Types {
        public d_2 f(int typeMask) {
            return new d_2(getInsets(typeMask));
        }
    }
}
