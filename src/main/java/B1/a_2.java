package B1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import B0.f_2;

/** The bar chart's paints: a the background, b lines, c bars and axis, d label text; e sets a colour. */
public final class a_2 {

    public static Paint a() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        return paint;
    }

    public static Paint b(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(f_2.t(context, 1.0f));
        e(context, paint, themeColor(context, android.R.attr.textColorSecondary));
        return paint;
    }

    public static Paint c(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        e(context, paint, themeColor(context, android.R.attr.colorAccent));
        return paint;
    }

    public static Paint d(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f,
                context.getResources().getDisplayMetrics()));
        e(context, paint, themeColor(context, android.R.attr.textColorPrimary));
        return paint;
    }

    public static void e(Context context, Paint paint, int color) {
        paint.setColor(color);
    }

    private static int themeColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        int color = values.getColor(0, Color.GRAY);
        values.recycle();
        return color;
    }
}
