package I;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's OnApplyWindowInsetsListener under its minified name: r gets the insets a view is handed. */
public interface v_2 extends OnApplyWindowInsetsListener {

    G0_2 r(View view, G0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return r(view, new G0_2(insets));
    }
}
