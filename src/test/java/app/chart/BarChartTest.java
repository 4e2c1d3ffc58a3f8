package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BarChartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DefaultChartStyle style = new DefaultChartStyle(context);

    private RecyclerView chart(ChartEntry[] entries, RecyclerView.ItemDecoration... decorations) {
        BarAdapter adapter = new BarAdapter(style);
        for (ChartEntry entry : entries) {
            BarData data = new BarData();
            data.item = entry;
            data.heightFraction = entry.value / 4f;
            adapter.content.add(data);
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        for (RecyclerView.ItemDecoration decoration : decorations) list.addItemDecoration(decoration);
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 150);
        return list;
    }

    @Test
    public void drawsBarsFromTheBottom() {
        style.totalWidth = 20;
        style.barWidth = 10;
        ChartEntry[] entries = {new ChartEntry("Mon", 2),
                new StackedBarItem(new int[]{1, 3}, new Integer[]{Color.RED, null}, null), new ChartEntry(null, 1)};
        LeftLabelDecoration labels = new LeftLabelDecoration(style);
        labels.position = LabelPosition.IN_CHART;
        labels.items = entries;
        labels.measure(entries);
        RecyclerView list = chart(entries, new DividerDecoration(style), labels);
        Bitmap bitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));

        int h = list.getChildAt(0).getHeight();
        assertEquals(150 - labels.labelHeight, h);
        int axis = style.axisPaint.getColor();
        // columns at 10, 40 and 70: one margin before the first and after each
        assertEquals(axis, bitmap.getPixel(15, h - 1));
        assertEquals(axis, bitmap.getPixel(15, h / 2));
        assertEquals(0, bitmap.getPixel(15, h / 2 - 1));
        assertEquals(0, bitmap.getPixel(35, h - 5));
        // stacked: a quarter in red from the bottom, the rest (null colour) in the axis paint
        int edge = h - Math.round(h / 4f);
        assertEquals(Color.RED, bitmap.getPixel(50, h - 1));
        assertEquals(Color.RED, bitmap.getPixel(50, edge));
        assertEquals(axis, bitmap.getPixel(50, edge - 1));
        assertEquals(axis, bitmap.getPixel(50, 0));
        assertEquals(axis, bitmap.getPixel(89, h - 1));
        assertEquals(0, bitmap.getPixel(89, h - h / 4 - 1));
    }

    @Test
    public void offsetsAndLabelWidths() {
        style.totalWidth = 22;
        style.textPaint.setTextSize(16);
        ChartEntry[] entries = {new ChartEntry("Yesterday", 1), new ChartEntry(null, 1), new ChartEntry(null, 1)};
        LeftLabelDecoration labels = new LeftLabelDecoration(style);
        assertEquals(16, labels.labelHeight);
        labels.items = entries;
        labels.measure(entries);
        RecyclerView list = chart(entries, new SpacingDecoration(3), labels);
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        assertEquals(3, layout.getLeftDecorationWidth(list.getChildAt(0)));
        assertEquals(0, layout.getLeftDecorationWidth(list.getChildAt(1)));
        assertEquals(3, layout.getRightDecorationWidth(list.getChildAt(1)));
        assertEquals(labels.labelHeight, layout.getBottomDecorationHeight(list.getChildAt(1)));
        // a 70 px label plus padding 4 on each side needs 78 of the 3 * 22 = 66 px: 12 px more
        assertEquals(3 + 12, layout.getRightDecorationWidth(list.getChildAt(2)));

        CenteredLabelDecoration centered = new CenteredLabelDecoration(style);
        assertEquals(0, centered.labelHeight);
        assertEquals(4, style.totalWidth);
        centered.measure(entries);
        assertEquals(70, style.totalWidth);
        assertEquals(labels.labelHeight, centered.labelHeight);
    }

    @Test
    public void stackedBarNeedsOneColourPerValue() {
        assertEquals("Amount of colors (1) does not match amount of values (2)! You may fill up the `colors`"
                + " array using `null` to choose the default accent color for the remaining values.",
                assertThrows(IllegalArgumentException.class,
                        () -> new StackedBarItem(new int[]{1, 2}, new Integer[]{null}, null)).getMessage());
        assertEquals("Amount of colors (2) does not match amount of values (1)!", assertThrows(IllegalArgumentException.class,
                () -> new StackedBarItem(new int[]{1}, new Integer[]{null, null}, null)).getMessage());
    }
}
