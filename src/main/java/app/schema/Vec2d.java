/*
 * Reads and writes a 16-byte, 8-byte-aligned FlatBuffers struct of two doubles, x at byte 0 and y
 * at byte 8. BlobRecord and Header hold it inline, and Archive's vec2ds vector holds it as
 * elements.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec2d extends Struct {
  public void initAt(int i, ByteBuffer bb) { bb_pos = i; this.bb = bb; }
  public Vec2d assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  public double getX() { return bb.getDouble(bb_pos + 0); }
  public double getY() { return bb.getDouble(bb_pos + 8); }

  public static int createVec2d(FlatBufferBuilder builder, double getX, double getY) {
    builder.prep(8, 16);
    // y is put first because the builder grows backwards, which leaves x at the lower address that
    // getX reads.
    builder.putDouble(getY);
    builder.putDouble(getX);
    return builder.offset();
  }
}
