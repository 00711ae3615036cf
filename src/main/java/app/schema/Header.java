/*
 * Reads and writes a wide FlatBuffers table of unsigned bytes and unsigned 16- and 32-bit
 * integers, plus a signed seed, an inline Vec2d origin and a byte-vector payload. Archive's
 * headers vector points to these tables. There is no single create call, so a writer builds the
 * payload vector first, then calls startHeader, the set and add methods for the wanted fields, and
 * endHeader. Every scalar reads 0 when absent, so a field left out and a field set to 0 look the
 * same.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table with 23 fields. Field id n maps to vtable slot 4 + 2n, so largeId is id 18 at slot 40 and
 * wideCount is id 22 at slot 48.
 */
@SuppressWarnings("unused")
public final class Header extends Table {
  public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
  public static Header getRootAsHeader(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public Header assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  /**
   * Bytes are masked with 0xFF, so a stored 0xC8 reads as 200 rather than -56.
   */
  public int getSize() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getColor() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getKind() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getVariant() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getAlpha() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getBeta() { int o = __offset(14); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public Vec2d getOrigin() { return getOrigin(new Vec2d()); }
  /**
   * The origin struct is stored inline in the table, so its position is the table start plus the
   * field offset; returns null when absent.
   */
  public Vec2d getOrigin(Vec2d obj) { int o = __offset(16); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /**
   * The seed is the only 32-bit field read as signed.
   */
  public int getSeed() { int o = __offset(18); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Returns 0 both for a missing payload and for a stored zero byte; check getPayloadLength()
   * first.
   */
  public byte getPayload(int j) { int o = __offset(20); return o != 0 ? bb.get(__vector(o) + j * 1) : 0; }
  public ByteBuffer getPayloadAsByteBuffer() { return __vector_as_bytebuffer(20, 1); }
  public ByteBuffer getPayloadInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 20, 1); }
  public int getPayloadLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Shorts are masked with 0xFFFF, giving 0 to 65535, so a stored -1 reads as 65535.
   */
  public int getEta() { int o = __offset(22); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getDepth() { int o = __offset(24); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getRatio() { int o = __offset(26); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getSpan() { int o = __offset(28); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getEpsilon() { int o = __offset(30); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getPort() { int o = __offset(32); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getTheta() { int o = __offset(34); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  /**
   * Unsigned 32-bit values come back as long through the 0xFFFFFFFFL mask, so a stored -1 reads as
   * 4294967295.
   */
  public long getStamp() { int o = __offset(36); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public long getCounter() { int o = __offset(38); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public long getLargeId() { int o = __offset(40); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public int getWidth() { int o = __offset(42); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getPriority() { int o = __offset(44); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public int getCapacity() { int o = __offset(46); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public long getWideCount() { int o = __offset(48); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }

  /**
   * Reserves 23 vtable slots, one for each field id from 0 to 22. The payload vector must already
   * exist, since the builder refuses to start a vector inside an open table.
   */
  public static void startHeader(FlatBufferBuilder builder) { builder.startTable(23); }
  /**
   * Only the low 8 bits are kept: 300 is stored and read back as 44.
   */
  public static void setSize(FlatBufferBuilder builder, int getSize) { builder.addByte(0, (byte)getSize, 0); }
  public static void setColor(FlatBufferBuilder builder, int getColor) { builder.addByte(1, (byte)getColor, 0); }
  public static void setKind(FlatBufferBuilder builder, int getKind) { builder.addByte(2, (byte)getKind, 0); }
  public static void setVariant(FlatBufferBuilder builder, int getVariant) { builder.addByte(3, (byte)getVariant, 0); }
  public static void setAlpha(FlatBufferBuilder builder, int getAlpha) { builder.addByte(4, (byte)getAlpha, 0); }
  public static void setBeta(FlatBufferBuilder builder, int getBeta) { builder.addByte(5, (byte)getBeta, 0); }
  /**
   * Pass the offset that Vec2d.createVec2d returned just before this call, inside the open table;
   * the builder rejects any other struct offset.
   */
  public static void addOrigin(FlatBufferBuilder builder, int getOrigin) { builder.addStruct(6, getOrigin, 0); }
  public static void setSeed(FlatBufferBuilder builder, int getSeed) { builder.addInt(7, getSeed, 0); }
  /**
   * The payload offset must come from createPayloadVector or from startPayloadVector and
   * endVector, called before startHeader.
   */
  public static void addPayload(FlatBufferBuilder builder, int getPayload) { builder.addOffset(8, getPayload, 0); }
  /**
   * Adds the bytes from last to first so that data[0] becomes payload byte 0.
   */
  public static int createPayloadVector(FlatBufferBuilder builder, byte[] data) { builder.startVector(1, data.length, 1); for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]); return builder.endVector(); }
  public static void startPayloadVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  /**
   * Only the low 16 bits are kept: 70000 is stored and read back as 4464.
   */
  public static void setEta(FlatBufferBuilder builder, int getEta) { builder.addShort(9, (short)getEta, 0); }
  public static void setDepth(FlatBufferBuilder builder, int getDepth) { builder.addShort(10, (short)getDepth, 0); }
  public static void setRatio(FlatBufferBuilder builder, int getRatio) { builder.addShort(11, (short)getRatio, 0); }
  public static void setSpan(FlatBufferBuilder builder, int getSpan) { builder.addShort(12, (short)getSpan, 0); }
  public static void setEpsilon(FlatBufferBuilder builder, int getEpsilon) { builder.addShort(13, (short)getEpsilon, 0); }
  public static void setPort(FlatBufferBuilder builder, int getPort) { builder.addShort(14, (short)getPort, 0); }
  public static void setTheta(FlatBufferBuilder builder, int getTheta) { builder.addShort(15, (short)getTheta, 0); }
  /**
   * The long is cut to its low 32 bits: -1 is stored as 0xFFFFFFFF and reads back as 4294967295,
   * while 4294967296 becomes 0 and is left out as the default.
   */
  public static void setStamp(FlatBufferBuilder builder, long getStamp) { builder.addInt(16, (int)getStamp, 0); }
  public static void setCounter(FlatBufferBuilder builder, long getCounter) { builder.addInt(17, (int)getCounter, 0); }
  public static void setLargeId(FlatBufferBuilder builder, long getLargeId) { builder.addInt(18, (int)getLargeId, 0); }
  public static void setWidth(FlatBufferBuilder builder, int getWidth) { builder.addShort(19, (short)getWidth, 0); }
  public static void setPriority(FlatBufferBuilder builder, int getPriority) { builder.addShort(20, (short)getPriority, 0); }
  public static void setCapacity(FlatBufferBuilder builder, int getCapacity) { builder.addShort(21, (short)getCapacity, 0); }
  public static void setWideCount(FlatBufferBuilder builder, long getWideCount) { builder.addInt(22, (int)getWideCount, 0); }
  /**
   * Closes the table opened by startHeader and returns its offset, which goes into the array
   * passed to Archive.createHeadersVector.
   */
  public static int endHeader(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
