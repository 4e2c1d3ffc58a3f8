/*
 * Builds the Paint objects the bar chart draws with. Each call returns a new Paint, so a caller
 * can change one without touching another. Colours come from the context's theme through
 * themeColor, falling back to grey, and are applied through setColor.
 */
package app.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/** The bar chart's paints: the background, lines, bars and axis, and label text; setColor sets a colour. */
public final class ChartPaints {

    public static Paint background() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // The fill is transparent, so the view behind shows through the chart background.
        paint.setColor(Color.TRANSPARENT);
        return paint;
    }

    public static Paint line(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ChartStyle.dp(context, 1.0f));
        setColor(context, paint, themeColor(context, android.R.attr.textColorSecondary));
        return paint;
    }

    public static Paint axis(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        setColor(context, paint, themeColor(context, android.R.attr.colorAccent));
        return paint;
    }

    public static Paint text(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // COMPLEX_UNIT_SP scales 12 by the display's scaled density, so text follows the user's
        // font size; at a scaled density of 2.0 the size is 24 pixels.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f,
                context.getResources().getDisplayMetrics()));
        setColor(context, paint, themeColor(context, android.R.attr.textColorPrimary));
        return paint;
    }

    public static void setColor(Context context, Paint paint, int color) {
        paint.setColor(color);
    }

    private static int themeColor(Context context, int attr) {
        // Resolves the one attribute against the context's current theme; index 0 of the returned
        // array is that attribute.
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        // Gray is used when the theme does not resolve the attribute to a colour.
        int color = values.getColor(0, Color.GRAY);
        // The TypedArray must be recycled after reading and not used afterwards.
        values.recycle();
        return color;
    }
}
