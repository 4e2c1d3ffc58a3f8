package app.usage;

import android.util.SparseArray;

/** A node of the metadata index: children keyed by the next codepoint, item set where a sequence ends. */
public final class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiMetadata item;

    public MetadataNode(int size) {
        this.children = new SparseArray<>(size);
    }

    public void a(EmojiMetadata item, int start, int end) {
        int codepoint = item.codepointAt(start);
        MetadataNode child = children.get(codepoint);
        if (child == null) {
            child = new MetadataNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(item, start + 1, end);
        } else {
            child.item = item;
        }
    }
}
