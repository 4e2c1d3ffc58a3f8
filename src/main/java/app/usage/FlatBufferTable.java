package app.usage;

import java.nio.ByteBuffer;

/** A flatbuffer table: d is its buffer, a its position; a(field) is the field's offset, 0 when absent. */
public class FlatBufferTable {
    public ByteBuffer d;
    public int a;

    public FlatBufferTable(ByteBuffer d, int a) {
        this.d = d;
        this.a = a;
    }

    public int a(int field) {
        int vtable = a - d.getInt(a);
        return field < d.getShort(vtable) ? d.getShort(vtable + field) : 0;
    }

    /** Start of the elements of the vector at the given field offset. */
    public int vector(int offset) {
        offset += a;
        return offset + d.getInt(offset) + 4;
    }

    /** Length of the vector at the given field offset. */
    public int vectorLength(int offset) {
        offset += a;
        return d.getInt(offset + d.getInt(offset));
    }
}
