/*
 * Robolectric tests for BottomSheetInsetsListener. They dispatch fixed insets to a View subclass
 * that counts layout-param sets and fakes its layout direction, then check padding, margins and
 * the behavior's recorded insets. Further tests cover posting font request results to a handler
 * and the set held by the kind-2 constructor.
 */
package app.usage;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.*;
import android.view.*;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.*;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetInsetsListenerTest {
    /**
     * Counts setLayoutParams calls so the tests can tell whether the listener changed the margins.
     * Its overridden direction lets RTL be tested.
     */
    static class Sheet extends View {
        int layouts, direction;
        Sheet() { super(RuntimeEnvironment.getApplication()); }
        @Override public void setLayoutParams(ViewGroup.LayoutParams params) { layouts++; super.setLayoutParams(params); }
        @Override public int getLayoutDirection() { return direction; }
    }

    private final Sheet sheet = new Sheet();
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    /**
     * System bars are 11, 12, 13, 14 (left, top, right, bottom), and the mandatory gesture bottom
     * is 30. The view padding is reset to 1, 2, 3, 4 before each dispatch, and the relative
     * padding is start 5, end 6, bottom 7. The listener returns the insets unchanged.
     */
    private MarginLayoutParams apply(boolean gestures) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(11, 12, 13, 14))
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 30)).build();
        sheet.setPadding(1, 2, 3, 4);
        ViewCompat.setOnApplyWindowInsetsListener(sheet, new BottomSheetInsetsListener(new BottomSheetInsetsTarget(gestures, behavior), new RelativePadding(5, 6, 7)));
        assertEquals(insets, ViewCompat.dispatchApplyWindowInsets(sheet, insets));
        return (MarginLayoutParams) sheet.getLayoutParams();
    }

    @Test
    public void appliesInsetsToTheSheet() {
        sheet.setLayoutParams(new MarginLayoutParams(10, 10));
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = behavior.marginLeftSystemWindowInsets = behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
        var margins = apply(true);
        // In LTR: left is start 5 + 11 = 16, right is end 6 + 13 = 19, and bottom is 7 + 14 = 21.
        assertEquals(16, sheet.getPaddingLeft());
        assertEquals(19, sheet.getPaddingRight());
        assertEquals(21, sheet.getPaddingBottom());
        assertEquals(11 + 12 + 13, margins.leftMargin + margins.topMargin + margins.rightMargin);
        // One set comes from the test itself and one from the listener applying margins.
        assertEquals(2, sheet.layouts);
        assertEquals(12, behavior.insetTop);
        // The gesture inset is recorded because this target was built with gestures true.
        assertEquals(30, behavior.gestureInsetBottom);
    }

    @Test
    public void flagsAndRightToLeft() {
        sheet.setLayoutParams(new MarginLayoutParams(10, 10));
        sheet.direction = View.LAYOUT_DIRECTION_RTL;
        behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
        apply(false);
        // start and end swap sides
        assertEquals(6 + 11, sheet.getPaddingLeft());
        assertEquals(5 + 13, sheet.getPaddingRight());
        // With the bottom padding flag off, the view keeps its own bottom padding of 4.
        assertEquals(4, sheet.getPaddingBottom());
        // A target built with gestures false records no gesture inset.
        assertEquals(0, behavior.gestureInsetBottom);
        apply(false);
        // A second dispatch with unchanged margins does not set layout params again.
        assertEquals(2, sheet.layouts);
        behavior.marginRightSystemWindowInsets = true;
        assertEquals(13, apply(false).rightMargin);
        // Enabling the right margin changes it to 13, which forces one more set.
        assertEquals(3, sheet.layouts);
    }

    @Test
    public void postsTheFontResultLater() {
        Object[] got = new Object[2];
        BottomSheetInsetsListener listener = new BottomSheetInsetsListener(new FontsContractCompat.FontRequestCallback() {
            @Override public void onTypefaceRetrieved(Typeface typeface) { got[0] = typeface; }
            @Override public void onTypefaceRequestFailed(int reason) { got[1] = reason; }
        }, new Handler(Looper.getMainLooper()));
        // Both results are posted, not delivered: the success carries a typeface, and the failure
        // carries reason -3.
        listener.postResult(new FontRequestResult(Typeface.SERIF, 0));
        listener.postResult(new FontRequestResult(null, -3));
        assertNull(got[0]);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // After the main looper idles, the typeface reached onTypefaceRetrieved and -3 reached
        // onTypefaceRequestFailed.
        assertArrayEquals(new Object[]{Typeface.SERIF, -3}, got);
    }

    @Test
    public void kindTwoSetKeepsMembersByIdentity() {
        // For kind 2, the handler field holds a set. It keeps two equal but distinct strings, so
        // it compares members by identity.
        var set = (java.util.Set<String>) new BottomSheetInsetsListener(new HistoryDatabase_Impl(), 2).handler;
        set.add(new String("a"));
        set.add(new String("a"));
        assertEquals(2, set.size());
    }
}
