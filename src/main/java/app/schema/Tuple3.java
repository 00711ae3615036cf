/*
 * Reads and writes a 12-byte FlatBuffers struct: a signed int key at byte 0, a signed int value at
 * 4, unsigned 16-bit flags at 8, and 2 padding bytes that round the size to a multiple of 4.
 * Archive reads these from its triples vector.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Tuple3 extends Struct {
  public void initAt(int i, ByteBuffer bb) { bb_pos = i; this.bb = bb; }
  public Tuple3 assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  /**
   * Flags are masked with 0xFFFF, so a stored -1 reads as 65535.
   */
  public int getFlags() { return bb.getShort(bb_pos + 8) & 0xFFFF; }
  public int getValue() { return bb.getInt(bb_pos + 4); }
  public int getKey() { return bb.getInt(bb_pos + 0); }

  public static int createTuple3(FlatBufferBuilder builder, int getKey, int getValue, int getFlags) {
    builder.prep(4, 12);
    // The builder writes backwards, so the trailing padding goes in first and key is written last,
    // at byte 0.
    builder.pad(2);
    builder.putShort((short)getFlags);
    builder.putInt(getValue);
    builder.putInt(getKey);
    return builder.offset();
  }
}
