/*
 * Reads and writes a FlatBuffers root table with eleven fields: three vectors of inline structs
 * (Entry, Tuple3, Vec2d), five vectors of offsets to other tables, and one byte and two int
 * scalars. A reader calls getRootAsArchive on a buffer and then the per-field accessors, each of
 * which looks up its vtable slot and returns null or 0 when the field is absent. A writer must
 * build every child vector and table first. It then either calls createArchive, or calls
 * startArchive, the add and set methods and endArchive. Finally it calls finishArchiveBuffer or
 * the size-prefixed form.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Field id n lives in vtable slot 4 + 2n, so entries (id 0) is read at slot 4 and timestamp (id
 * 10) at slot 24. Each getter's slot must stay paired with its add or set method's id in this way.
 */
@SuppressWarnings("unused")
public final class Archive extends Table {
  public static Archive getRootAsArchive(ByteBuffer _bb) { return getRootAsArchive(_bb, new Archive()); }
  /**
   * Sets little-endian order on the caller's buffer. It then reads the 32-bit root offset at the
   * buffer's current position and adds that position: a buffer at position 0 whose first int is 12
   * yields a table starting at byte 12. A buffer finished with finishSizePrefixedArchiveBuffer
   * starts with a 4-byte length, so its position must first be moved past those 4 bytes.
   */
  public static Archive getRootAsArchive(ByteBuffer _bb, Archive obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  /**
   * Repoints this view at the table starting at position i in bb, so one instance can be reused
   * for many tables.
   */
  public Archive assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  /**
   * Allocates a new view on every call; the two-argument form reuses the caller's object and
   * overwrites it on each call.
   */
  public Entry getEntries(int j) { return getEntries(new Entry(), j); }
  /**
   * Entries are 16-byte structs stored inline, so element j starts 16*j bytes past the vector
   * start; j must be below getEntriesLength(). Returns null when the field is absent.
   */
  public Entry getEntries(Entry obj, int j) { int o = __offset(4); return o != 0 ? obj.assign(__vector(o) + j * 16, bb) : null; }
  public int getEntriesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public Tuple3 getTriple(int j) { return getTriple(new Tuple3(), j); }
  /**
   * Tuple3 elements are 12 bytes each, so index 2 starts 24 bytes into the vector.
   */
  public Tuple3 getTriple(Tuple3 obj, int j) { int o = __offset(6); return o != 0 ? obj.assign(__vector(o) + j * 12, bb) : null; }
  public int getTriplesLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public Vec2d getVec2ds(int j) { return getVec2ds(new Vec2d(), j); }
  /**
   * Vec2d elements are 16 bytes each, read inline with no indirection.
   */
  public Vec2d getVec2ds(Vec2d obj, int j) { int o = __offset(8); return o != 0 ? obj.assign(__vector(o) + j * 16, bb) : null; }
  public int getVec2dsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public Header getHeader(int j) { return getHeader(new Header(), j); }
  /**
   * Headers are tables rather than inline structs, so each vector element is a 4-byte relative
   * offset at vector start plus 4*j, which __indirect follows to the table's start.
   */
  public Header getHeader(Header obj, int j) { int o = __offset(10); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getHeadersLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  /**
   * The mode byte is read as unsigned, giving 0 to 255; an absent field reads 0.
   */
  public int getMode() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getRevision() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public BlobRecord getBlobs(int j) { return getBlobs(new BlobRecord(), j); }
  /**
   * Uses the same 4-byte offset indirection as getHeader, here for the vector in slot 16.
   */
  public BlobRecord getBlobs(BlobRecord obj, int j) { int o = __offset(16); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getBlobsLength() { int o = __offset(16); return o != 0 ? __vector_len(o) : 0; }
  public BlobRecord getSlots(int j) { return getSlots(new BlobRecord(), j); }
  /**
   * Slots use the same BlobRecord tables as blobs, but from their own vector in slot 18.
   */
  public BlobRecord getSlots(BlobRecord obj, int j) { int o = __offset(18); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getSlotsLength() { int o = __offset(18); return o != 0 ? __vector_len(o) : 0; }
  public Section getSections(int j) { return getSections(new Section(), j); }
  public Section getSections(Section obj, int j) { int o = __offset(20); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getSectionsLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  public Node getNodes(int j) { return getNodes(new Node(), j); }
  public Node getNodes(Node obj, int j) { int o = __offset(22); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getNodesLength() { int o = __offset(22); return o != 0 ? __vector_len(o) : 0; }
  public int getTimestamp() { int o = __offset(24); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  /**
   * Every offset argument must already be built in this builder, because the table is opened
   * inside and the builder rejects nesting a new vector or table inside an open one. Passing 0 for
   * an offset leaves that field out, so its getter returns null and its length reads 0.
   */
  public static int createArchive(FlatBufferBuilder builder,
      int getEntries,
      int getTriples,
      int getVec2ds,
      int getHeaders,
      int getMode,
      int getRevision,
      int getBlobs,
      int getSlots,
      int getSections,
      int getNodes,
      int getTimestamp) {
    builder.startTable(11);
    // The ten 4-byte values are added before the 1-byte mode, which keeps alignment padding small;
    // the order of the calls does not change any field id.
    Archive.setTimestamp(builder, getTimestamp);
    Archive.addNodes(builder, getNodes);
    Archive.addSections(builder, getSections);
    Archive.addSlots(builder, getSlots);
    Archive.addBlobs(builder, getBlobs);
    Archive.setRevision(builder, getRevision);
    Archive.addHeaders(builder, getHeaders);
    Archive.addVec2ds(builder, getVec2ds);
    Archive.addTriples(builder, getTriples);
    Archive.addEntries(builder, getEntries);
    Archive.setMode(builder, getMode);
    return Archive.endArchive(builder);
  }

  public static void startArchive(FlatBufferBuilder builder) { builder.startTable(11); }
  public static void addEntries(FlatBufferBuilder builder, int getEntries) { builder.addOffset(0, getEntries, 0); }
  /**
   * Opens a vector of 16-byte Entry structs aligned to 4. The caller then writes numElems structs
   * with Entry.createEntry, last element first, and closes the vector with builder.endVector(),
   * whose result goes to addEntries.
   */
  public static void startEntriesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(16, numElems, 4); }
  public static void addTriples(FlatBufferBuilder builder, int getTriples) { builder.addOffset(1, getTriples, 0); }
  /**
   * Tuple3 elements are 12 bytes with 4-byte alignment; they are filled in reverse the same way as
   * Entry vectors.
   */
  public static void startTriplesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(12, numElems, 4); }
  public static void addVec2ds(FlatBufferBuilder builder, int getVec2ds) { builder.addOffset(2, getVec2ds, 0); }
  /**
   * Vec2d elements hold doubles, so this vector is aligned to 8 rather than 4.
   */
  public static void startVec2dsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(16, numElems, 8); }
  public static void addHeaders(FlatBufferBuilder builder, int getHeaders) { builder.addOffset(3, getHeaders, 0); }
  /**
   * Adds the offsets from last to first because the builder grows backwards, so data[0] ends up as
   * element 0: for data {a, b, c}, reads at 0, 1 and 2 return a, b and c. Each offset must come
   * from a table already ended in this builder.
   */
  public static int createHeadersVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startHeadersVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * The int is cast to byte, which keeps only its low 8 bits: 300 is stored and read back as 44. A
   * value equal to the default 0 is left out of the buffer unless the builder's forceDefaults is
   * on.
   */
  public static void setMode(FlatBufferBuilder builder, int getMode) { builder.addByte(4, (byte)getMode, 0); }
  public static void setRevision(FlatBufferBuilder builder, int getRevision) { builder.addInt(5, getRevision, 0); }
  public static void addBlobs(FlatBufferBuilder builder, int getBlobs) { builder.addOffset(6, getBlobs, 0); }
  /**
   * Uses the same reverse-order fill as createHeadersVector.
   */
  public static int createBlobsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startBlobsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addSlots(FlatBufferBuilder builder, int getSlots) { builder.addOffset(7, getSlots, 0); }
  public static int createSlotsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startSlotsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addSections(FlatBufferBuilder builder, int getSections) { builder.addOffset(8, getSections, 0); }
  public static int createSectionsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startSectionsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addNodes(FlatBufferBuilder builder, int getNodes) { builder.addOffset(9, getNodes, 0); }
  public static int createNodesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startNodesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void setTimestamp(FlatBufferBuilder builder, int getTimestamp) { builder.addInt(10, getTimestamp, 0); }
  /**
   * Closes the table opened by startArchive and writes its vtable. Returns the table's offset for
   * finishArchiveBuffer; no field is checked for presence.
   */
  public static int endArchive(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Writes the root offset that getRootAsArchive reads, with no file identifier. The finished
   * bytes then come from builder.dataBuffer() or sizedByteArray().
   */
  public static void finishArchiveBuffer(FlatBufferBuilder builder, int getArchive) { builder.finish(getArchive); }
  /**
   * Puts a 4-byte length in front of the root offset, which a reader must skip before calling
   * getRootAsArchive.
   */
  public static void finishSizePrefixedArchiveBuffer(FlatBufferBuilder builder, int getArchive) { builder.finishSizePrefixed(getArchive); }
}
