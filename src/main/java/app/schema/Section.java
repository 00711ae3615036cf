package app.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * A table of the Archive's sections vector, with 14 fields. Field id n is read through vtable slot
 * 4 + 2n, so id is 4, origin 6, name 8, port 10 and the charger bytes run from hydrogenCharge at 12
 * to slowCharger at 30.
 */
@SuppressWarnings("unused")
public final class Section extends Table {
  public void initAt(int i, ByteBuffer bb) { __reset(i, bb); }
  public Section assign(int i, ByteBuffer bb) { initAt(i, bb); return this; }

  public int getId() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Vec2d getOrigin() { return getOrigin(new Vec2d()); }
  /**
   * Returns null when origin is absent.
   */
  public Vec2d getOrigin(Vec2d obj) { int o = __offset(6); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  /**
   * The name's bytes, or null when the field is absent.
   */
  public ByteBuffer getNameAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  /**
   * An index into the Archive's vec2ds vector.
   */
  public int getPort() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Single-byte fields are read unsigned, from 0 to 255, and absent fields read as 0.
   */
  public int getHydrogenCharge() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getPrimarySlowCharge() { int o = __offset(14); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getSecondarySlowCharge() { int o = __offset(16); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getTertiarySlowCharge() { int o = __offset(18); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getFastCharge() { int o = __offset(20); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getSuperCharger() { int o = __offset(22); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getFastChargerType1() { int o = __offset(24); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getFastChargerType2() { int o = __offset(26); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getFastChargerType3() { int o = __offset(28); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
  public int getSlowCharger() { int o = __offset(30); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
}
