package app.usage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of an emoji metadata flatbuffer: field 6 is the list of metadata items. */
public final class EmojiMetadataList extends FlatBufferTable {
    public EmojiMetadataList(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.getInt(buffer.position()) + buffer.position());
    }
}
