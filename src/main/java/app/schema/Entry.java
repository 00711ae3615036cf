/*
 * Reads and writes a 16-byte FlatBuffers struct. Its layout is an unsigned 16-bit id at byte 0, 2
 * padding bytes, an unsigned 32-bit size at 4, and signed ints offset at 8 and count at 12.
 * Archive points instances at elements of its entries vector.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Entry extends Struct {
  public void initAt(int i, ByteBuffer bb) { bb_pos = i; this.bb = bb; }
  public Entry assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  /**
   * Size is stored as the low 32 bits of a long and read back unsigned, so 4000000000 survives but
   * 4294967301 reads back as 5.
   */
  public long getSize() { return bb.getInt(bb_pos + 4) & 0xFFFF_FFFFL; }
  public int getCount() { return bb.getInt(bb_pos + 12); }
  public int getOffset() { return bb.getInt(bb_pos + 8); }
  public int getId() { return bb.getShort(bb_pos + 0) & 0xFFFF; }

  public static int createEntry(FlatBufferBuilder builder, int getId, long getSize, int getOffset, int getCount) {
    // The builder writes backwards, so count is put first and lands at byte 12, while id is put
    // last and lands at byte 0.
    builder.prep(4, 16);
    builder.putInt(getCount);
    builder.putInt(getOffset);
    builder.putInt((int)getSize);
    builder.pad(2);
    builder.putShort((short)getId);
    return builder.offset();
  }
}
