/*
 * Robolectric tests for the UsageDao constructors. The int-kind constructors fill the shared
 * fields with different collection, pool or handler objects. The Typeface constructor indexes
 * emoji metadata, built here as FlatBuffers, into a tree of nodes keyed by codepoint.
 */
package app.usage;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pools;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsageDaoKindsTest {
    @Test
    public void kindsSetUpTheirOwnFields() {
        // Kind 3 puts an ArrayMap, a SparseArray and a LongSparseArray in its three fields.
        UsageDao maps = new UsageDao(3);
        assertTrue(maps.database instanceof ArrayMap && maps.appDao instanceof SparseArray && maps.cache instanceof LongSparseArray);
        assertSame(Looper.getMainLooper(), ((Handler) new UsageDao(4).appDao).getLooper());
        UsageDao pools = new UsageDao(0);
        // For kind 0, the cache pool hands back what was released, the database pool starts empty,
        // and typeface holds an array of 32.
        Pools.SimplePool<Object> pool = (Pools.SimplePool<Object>) pools.cache;
        pool.release("x");
        assertEquals("x", pool.acquire());
        assertNull(((Pools.SimplePool<Object>) pools.database).acquire());
        assertEquals(32, ((q.k_2[]) pools.typeface).length);
    }

    /**
     * Each item's id is its first codepoint, or 1 when it has none. The codepoints vector is left
     * out entirely for an empty item.
     */
    static EmojiMetadataList metadata(int[]... codepoints) {
        FlatBufferBuilder fb = new FlatBufferBuilder();
        int[] items = new int[codepoints.length];
        for (int i = 0; i < items.length; i++) {
            int cps = codepoints[i].length > 0 ? MetadataItem.createCodepointsVector(fb, codepoints[i]) : 0;
            MetadataItem.startMetadataItem(fb);
            MetadataItem.addId(fb, codepoints[i].length > 0 ? codepoints[i][0] : 1);
            if (cps != 0) MetadataItem.addCodepoints(fb, cps);
            items[i] = MetadataItem.endMetadataItem(fb);
        }
        fb.finish(MetadataList.createMetadataList(fb, 1, MetadataList.createListVector(fb, items), 0));
        return new EmojiMetadataList(fb.dataBuffer());
    }

    /**
     * Follows one child per codepoint from the root in cache and returns that node's item. It
     * throws if a codepoint has no child on the path.
     */
    static EmojiMetadata find(UsageDao dao, int... codepoints) {
        MetadataNode node = (MetadataNode) dao.cache;
        for (int c : codepoints) node = node.children.get(c);
        return node.item;
    }

    @Test
    public void indexesMetadataByCodepoints() {
        int[][] cps = {{0x1F600}, {0x2764, 0xFE0F}, {0x1F1E9, 0x1F1EA}};
        UsageDao dao = new UsageDao(Typeface.DEFAULT, metadata(cps));
        // Two chars per item: supplementary codepoints take a surrogate pair, while 0x2764 fits in
        // one char and the second stays 0.
        assertEquals("\uD83D\uDE00\u2764\0\uD83C\uDDE9", new String((char[]) dao.appDao));
        for (int[] c : cps) {
            EmojiMetadata item = find(dao, c);
            assertEquals(c.length, item.b());
            assertEquals(c[c.length - 1], item.codepointAt(c.length - 1));
        }
        // 0x2764 alone is only a prefix of 0x2764 0xFE0F, so its node has no item.
        assertNull(find(dao, 0x2764));
    }

    @Test
    public void itemWithoutCodepointsFails() {
        // An item with an empty codepoint list makes indexing throw with this message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new UsageDao(Typeface.DEFAULT, metadata(new int[] {0x41}, new int[0])));
        assertEquals("invalid metadata codepoint length", e.getMessage());
    }
}
