package n;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap under the minified name UsageDao's kind 3 creates. */
public final class a_2 extends ArrayMap<Object, Object> {
}
