package app.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** A table of the Archive's nodes vector. */
@SuppressWarnings("unused")
public final class Node extends Table {
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public Node assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }
}
