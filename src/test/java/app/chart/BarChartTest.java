/*
 * Robolectric tests that lay out and draw a horizontal RecyclerView bar chart on native graphics.
 * They check bar pixels, per-item decoration offsets, label sizing and StackedBarItem validation.
 */
package app.chart;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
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

    /**
     * Each entry's bar height is its value divided by 4, so a value of 2 fills half the item
     * height. Labels are measured before layout so the decorations know their size. The list is
     * then measured and laid out at exactly 150 by 150 px.
     */
    private RecyclerView chart(ChartEntry[] entries, LabelDecoration labels, RecyclerView.ItemDecoration spacing) {
        BarAdapter adapter = new BarAdapter(style);
        for (ChartEntry entry : entries) {
            BarData data = new BarData();
            data.item = entry;
            data.heightFraction = entry.value / 4f;
            adapter.content.add(data);
        }
        labels.items = entries;
        // Must run before measuring the list, because item offsets depend on label sizes.
        labels.measure(entries);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        list.addItemDecoration(spacing);
        list.addItemDecoration(labels);
        int size = MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 150, 150);
        return list;
    }

    @Test
    public void drawsBarsFromTheBottom() {
        style.totalWidth = 20;
        style.barWidth = 10;
        LeftLabelDecoration labels = new LeftLabelDecoration(style);
        labels.position = LabelPosition.IN_CHART;
        RecyclerView list = chart(new ChartEntry[]{new ChartEntry("Mon", 2),
                new StackedBarItem(new int[]{1, 3}, new Integer[]{Color.RED, null}, null), new ChartEntry(null, 1)},
                labels, new DividerDecoration(style));
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // edge is the top row of a segment one quarter of the item height tall, that is h -
        // round(h/4).
        int h = list.getChildAt(0).getHeight(), axis = style.axisPaint.getColor(), edge = h - Math.round(h / 4f);
        // The first entry has value 2, so its bar's top row is h/2 and carries the axis colour.
        // The row above it is transparent (0).
        assertEquals(axis, bitmap.getPixel(15, h / 2));
        assertEquals(0, bitmap.getPixel(15, h / 2 - 1));
        // At x = 50, in the stacked item, the red segment for value 1 starts at edge. The row
        // above is the segment without a colour, which shows in the axis colour.
        assertEquals(Color.RED, bitmap.getPixel(50, edge));
        assertEquals(axis, bitmap.getPixel(50, edge - 1));
    }

    @Test
    public void offsetsAndLabelWidths() {
        style.totalWidth = 22;
        style.textPaint.setTextSize(16);
        LeftLabelDecoration labels = new LeftLabelDecoration(style);
        // With text size 16, the left label decoration reserves 16 px of label height.
        assertEquals(16, labels.labelHeight);
        ChartEntry[] entries = {new ChartEntry("Yesterday", 1), new ChartEntry(null, 1), new ChartEntry(null, 1)};
        RecyclerView list = chart(entries, labels, new SpacingDecoration(3));
        var layout = list.getLayoutManager();
        // SpacingDecoration(3) puts 3 px on the left of the first child only, and 3 px on the
        // right of the others.
        assertEquals(3, layout.getLeftDecorationWidth(list.getChildAt(0)));
        assertEquals(0, layout.getLeftDecorationWidth(list.getChildAt(1)));
        assertEquals(3, layout.getRightDecorationWidth(list.getChildAt(1)));
        // Every item reserves the label height below it.
        assertEquals(labels.labelHeight, layout.getBottomDecorationHeight(list.getChildAt(1)));
        // a 70 px label and 2 * 4 padding need 78 > 3 * 22: 12 px more
        assertEquals(3 + 12, layout.getRightDecorationWidth(list.getChildAt(2)));

        CenteredLabelDecoration centered = new CenteredLabelDecoration(style);
        // The centered decoration reserves no height. Measuring widens totalWidth from 22 to 70,
        // the width of the widest label.
        assertEquals(0, centered.labelHeight);
        centered.measure(entries);
        assertEquals(70, style.totalWidth);
    }

    @Test
    public void stackedBarNeedsOneColourPerValue() {
        // Two colours for one value are rejected, and the message names both counts.
        assertEquals("Amount of colors (2) does not match amount of values (1)!", assertThrows(
                IllegalArgumentException.class, () -> new StackedBarItem(new int[]{1}, new Integer[]{null, null}, null)).getMessage());
    }
}
