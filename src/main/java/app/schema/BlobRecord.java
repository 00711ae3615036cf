/*
 * Reads and writes a two-field FlatBuffers table holding an inline Vec2d origin and a byte-vector
 * payload, which Archive's blobs and slots vectors point to. To build one, create the payload
 * vector first and then call startTable. Next create the Vec2d and pass it straight to addOrigin,
 * add the payload offset, and call endTable.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class BlobRecord extends Table {
  public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * The offset must be the one Vec2d.createVec2d just returned inside this open table, because
   * addStruct stores the struct inline and the builder rejects a struct that was not the last
   * thing written.
   */
  public static void addOrigin(FlatBufferBuilder builder, int originOffset) { builder.addStruct(0, originOffset, 0); }
  public static void addPayload(FlatBufferBuilder builder, int payloadOffset) { builder.addOffset(1, payloadOffset, 0); }
  /**
   * Adds the bytes from last to first so that data[0] becomes payload byte 0.
   */
  public static int createPayloadVector(FlatBufferBuilder builder, byte[] data) { builder.startVector(1, data.length, 1); for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]); return builder.endVector(); }
  public static void startPayloadVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static int endTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static BlobRecord getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new BlobRecord()); }
  public static BlobRecord getRootAsRecord(ByteBuffer _bb, BlobRecord obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public BlobRecord assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  public Vec2d getOrigin() { return getOrigin(new Vec2d()); }
  /**
   * The struct sits inside the table itself, so its position is the table start plus the field
   * offset, with no indirection; returns null when absent.
   */
  public Vec2d getOrigin(Vec2d obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /**
   * Returns 0 both for a missing payload and for a stored zero byte, so check getPayloadLength()
   * first.
   */
  public byte getPayload(int j) { int o = __offset(6); return o != 0 ? bb.get(__vector(o) + j * 1) : 0; }
  /**
   * Returns a view over just the payload bytes, or null when the field is absent.
   */
  public ByteBuffer getPayloadAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getPayloadInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public int getPayloadLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
}
