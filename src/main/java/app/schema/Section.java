package app.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** A table of the Archive's sections vector. */
@SuppressWarnings("unused")
public final class Section extends Table {
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public Section assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }
}
