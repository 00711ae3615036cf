/*
 * Decodes a route Archive into the geometry the route lines use. It builds meter-space vertices, a
 * lon/lat bounding box, waypoint points and two parallel link arrays read from the archive's
 * entries. decodeByteBuffer copies the incoming buffer and rejects archives with no vertices or no
 * entries before calling the constructor, which needs at least one vertex.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.schema.Archive;
import app.schema.BlobRecord;
import app.schema.Entry;
import app.schema.Vec2d;

public class RouteLineData {

  public static final int ROUTE_TYPE_NORMAL = 1;
  public static final int ROUTE_TYPE_ALTERNATE = 2;

  private final Archive routeData;

  private final int routeId;
  private final int routeType;
  private final BBox bound;
  private final List<VSMMapPoint> waypoints;

  /**
   * Parallel arrays, one slot per archive entry: the entry's count goes in linkIndices and its
   * size in linkIds.
   */
  private final int[] linkIndices;
  private final long[] linkIds;
  private final VSMMapPoint lastPoint;
  /**
   * Returned to callers as is, without a copy, so the route lines and their trackers share this
   * array.
   */
  private MeterPoint[] vertices;

  /**
   * RouteLineData 생성자
   *
   * <p>경로 라인을 구성하는 정보 객체입니다.
   *
   * @param routeData Route line data 객체
   */
  public RouteLineData(@NonNull Archive routeData) {
    this.routeData = routeData;
    // The archive's revision serves as the route id that NavigationRouteLine.updateProgress
    // compares against.
    routeId = routeData.getRevision();
    routeType = routeData.getMode();
    Vec2d origin = routeData.getVec2ds(0);
    // The box is seeded from vertex 0, so an archive with no vertices fails here; decodeByteBuffer
    // rejects that case before construction.
    bound = new BBox(origin.getX(), origin.getY());

    int count = routeData.getVec2dsLength();
    vertices = new MeterPoint[count];
    for (int i = 0; i < count; ++i) {
      Vec2d pos = routeData.getVec2ds(i);
      // Vertices are read as longitude and latitude and converted to meter points, while the bound
      // stays in the raw coordinates.
      vertices[i] = MeterPoint.fromLonLat(pos.getX(), pos.getY());
      bound.extend(pos.getX(), pos.getY());
    }

    waypoints = new ArrayList<>();
    for (int i = 0, len = routeData.getSlotsLength(); i < len; ++i) {
      BlobRecord item = routeData.getSlots(i);
      // Null slots are skipped, so the waypoint list can be shorter than the slot count.
      if (item == null) continue;

      Vec2d temp = item.getOrigin();

      waypoints.add(new VSMMapPoint(temp.getX(), temp.getY()));
    }

    // 1) 경로 좌표(vertex)가 가지고 있는 Link의 정보를 Array를 초기화 합니다.
    int entryCount = routeData.getEntriesLength();
    linkIndices = new int[entryCount];
    linkIds = new long[entryCount];
    for (int i = 0; i < entryCount; ++i) {
      Entry note = routeData.getEntries(i);
      linkIndices[i] = note.getCount();
      linkIds[i] = note.getSize();
    }

    // 2) 마지막 vertex의 정보를 초기화 합니다.
    count--;
    // count was decremented, so this reads the last vertex. It relies on the same non-empty rule
    // as the bound.
    lastPoint = vertices[count].toVSMMapPoint();
  }

  public static @Nullable RouteLineData decodeByteBuffer(@NonNull ByteBuffer byteBuffer) {
    // Works on a copy so the archive never shares or moves the caller's buffer.
    ByteBuffer copied = copyBuffer(byteBuffer);
    if (copied == null) {
      return null;
    }
    Archive archive = Archive.getRootAsArchive(copied);
    if (archive == null) {
      return null;
    }
    // Both checks keep the constructor from running on an archive it cannot build from: no
    // vertices breaks the bound and last point, and no entries leaves the link arrays empty.
    if (archive.getVec2dsLength() <= 0) {
      return null;
    }
    if (archive.getEntriesLength() <= 0) {
      return null;
    }
    return new RouteLineData(archive);
  }

  @Nullable
  private static ByteBuffer copyBuffer(@NonNull ByteBuffer buffer) {
    try {
      int position = buffer.position();
      ByteBuffer copy;
      // The copy matches the source's kind, direct or heap, and its byte order, and holds only the
      // bytes from position to limit.
      if (buffer.isDirect()) {
        copy = ByteBuffer.allocateDirect(buffer.remaining());
      } else {
        copy = ByteBuffer.allocate(buffer.remaining());
      }
      copy.order(buffer.order());

      copy.put(buffer);
      ((Buffer) copy).flip();
      ((Buffer) buffer).position(position);
      return copy;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /** @return BBox 객체를 반환합니다. */
  @NonNull
  public BBox getBound() {
    // Returns a copy, so callers can extend or union the result without changing this route's
    // stored bound.
    return new BBox(bound);
  }

  @NonNull
  public Archive getRouteData() {
    return routeData;
  }

  /**
   * 경로의 안내지점 정보를 가져옵니다.
   *
   * @return {@link VSMMapPoint} 객체 리스트
   */
  @NonNull
  public List<VSMMapPoint> getWaypoints() {
    return Collections.unmodifiableList(waypoints);
  }

  public int searchLink(int vertex) {
    // This needs linkIndices in ascending order. An exact hit returns that entry's index; a miss
    // returns the insertion point, clamped to the last entry. With [0, 5, 12]: vertex 5 gives 1,
    // vertex 7 gives 2, and vertex 20 gives 3, clamped to 2. With an empty array the result is -1.
    int index = Arrays.binarySearch(linkIndices, vertex);
    if (index < 0) {
      index = -index - 1;
      if (index >= linkIndices.length) index = linkIndices.length - 1;
    }

    return index;
  }

  /**
   * 경로의 안내지점 정보를 설정합니다.
   *
   * @param waypoints {@link VSMMapPoint} 객체 리스트
   */
  public void setWaypoints(@NonNull List<VSMMapPoint> waypoints) {
    // The list is cleared before copying, so the new list replaces the old one rather than adding
    // to it.
    this.waypoints.clear();
    this.waypoints.addAll(waypoints);
  }

  @NonNull
  public VSMMapPoint getLastPoint() {
    return lastPoint;
  }

  @NonNull
  public long[] getLinkIds() {
    return linkIds;
  }

  public int getRouteId() {
    return routeId;
  }

  public int getRouteType() {
    return routeType;
  }

  @NonNull
  public MeterPoint[] getVertices() {
    return vertices;
  }
}
