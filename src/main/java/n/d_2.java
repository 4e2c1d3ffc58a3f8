package n;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray under the minified name UsageDao's kind 3 creates. */
public final class d_2 extends LongSparseArray<Object> {
}
