package app.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * A table of the Archive's nodes vector, with three fields. Field id n is read through vtable slot
 * 4 + 2n, so type is 4, vec2dIndex 6 and detail 8.
 */
@SuppressWarnings("unused")
public final class Node extends Table {
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public Node assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  /**
   * Read unsigned, from 0 to 255; an absent field reads as 0.
   */
  public int getType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  /**
   * An index into the Archive's vec2ds vector.
   */
  public int getVec2dIndex() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * The detail bytes, or null when the field is absent.
   */
  public ByteBuffer getDetailBuffer() { return __vector_as_bytebuffer(8, 1); }
}
