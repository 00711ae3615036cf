/*
 * Builds a FlatBuffers route archive by hand and checks what RouteLineData.decodeByteBuffer makes
 * of it, as well as how RouteLineGroup.release detaches a line. The archive helper writes the
 * three lon/lat points of POINTS as vertices, waypoints from the first and last of them, and
 * optionally two link entries. The tests compare the decoded vertices, bounds, waypoints, link ids
 * and link search with values worked out from POINTS.
 */
package com.skt.tmap.navirenderer.route;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.flatbuffers.FlatBufferBuilder;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.schema.Archive;
import app.schema.BlobRecord;
import app.schema.Entry;
import app.schema.Vec2d;

/** A route archive as the engine hands it over decodes to the route's geometry. */
public class RouteLineDataTest {

    /**
     * Each pair is longitude then latitude, so the bounds are longitude 127.00 to 127.05 and
     * latitude 37.49 to 37.53.
     */
    private static final double[][] POINTS = {{127.00, 37.50}, {127.02, 37.49}, {127.05, 37.53}};

    /** Archive with the three points, two links ending at vertices 1 and 2, start and goal waypoints. */
    private static ByteBuffer archive(boolean withLinks) {
        FlatBufferBuilder b = new FlatBufferBuilder(256);
        int[] waypoints = new int[2];
        // FlatBuffers tables must be finished before the vector that refers to them, so the
        // waypoint tables are built first and their offsets are kept.
        for (int i = 0; i < 2; i++) {
            double[] p = POINTS[i == 0 ? 0 : POINTS.length - 1];
            BlobRecord.startTable(b);
            BlobRecord.addOrigin(b, Vec2d.createVec2d(b, p[0], p[1]));
            waypoints[i] = BlobRecord.endTable(b);
        }
        int slots = Archive.createSlotsVector(b, waypoints);
        Archive.startVec2dsVector(b, POINTS.length);
        // FlatBuffers builds from the back, so writing the structs from the last point to the
        // first leaves POINTS in its own order in the buffer.
        for (int i = POINTS.length - 1; i >= 0; i--) Vec2d.createVec2d(b, POINTS[i][0], POINTS[i][1]);
        int vec2ds = b.endVector();
        int entries = 0;
        if (withLinks) {
            // Entries are written in reverse as well, so the stored order is link 5001 ending at
            // vertex 1, then link 5002 ending at vertex 2.
            Archive.startEntriesVector(b, 2);
            Entry.createEntry(b, 0, 5002L, 0, 2);
            Entry.createEntry(b, 0, 5001L, 0, 1);
            entries = b.endVector();
        }
        // Route type ROUTE_TYPE_ALTERNATE and route id 7 are the values the first test reads back.
        int root = Archive.createArchive(b, entries, 0, vec2ds, 0, RouteLineData.ROUTE_TYPE_ALTERNATE, 7, 0, slots, 0, 0, 0);
        Archive.finishArchiveBuffer(b, root);
        return b.dataBuffer();
    }

    @Test
    public void decodesPointsBoundsWaypointsAndLinks() {
        RouteLineData data = RouteLineData.decodeByteBuffer(archive(true));

        assertEquals(7, data.getRouteId());
        assertEquals(RouteLineData.ROUTE_TYPE_ALTERNATE, data.getRouteType());
        MeterPoint[] expected = new MeterPoint[POINTS.length];
        for (int i = 0; i < POINTS.length; i++) expected[i] = MeterPoint.fromLonLat(POINTS[i][0], POINTS[i][1]);
        // Vertices are compared as Web Mercator metre points made by MeterPoint.fromLonLat, so the
        // decoder must convert each lon/lat pair the same way.
        assertArrayEquals(expected, data.getVertices());
        assertEquals(new BBox(127.00, 37.49, 127.05, 37.53), data.getBound());
        assertEquals(Arrays.asList(new VSMMapPoint(127.00, 37.50), new VSMMapPoint(127.05, 37.53)), data.getWaypoints());
        assertEquals(expected[2].toVSMMapPoint(), data.getLastPoint());
        assertArrayEquals(new long[]{5001L, 5002L}, data.getLinkIds());
        // searchLink maps a vertex index to the link covering it: link 0 ends at vertex 1, so
        // vertices 0 and 1 give 0, and vertex 2 gives 1.
        assertEquals(0, data.searchLink(0));
        assertEquals(0, data.searchLink(1));
        assertEquals(1, data.searchLink(2));
    }

    @Test
    public void refusesRouteWithoutLinks() {
        // Without an entries vector the decoder returns null instead of a route with no links.
        assertNull(RouteLineData.decodeByteBuffer(archive(false)));
    }

    @Test
    public void releasedLineLeavesItsGroup() {
        // Null is passed as the constructor argument of both group and line, and the line's
        // marker, visibility and touch methods are left empty, so nothing has to be rendered.
        RouteLineGroup group = new RouteLineGroup(null);
        RouteLineComponent line = new RouteLineComponent(null) {
            @Override public void addMarker() { }
            @Override public RouteLineData getData() { return RouteLineData.decodeByteBuffer(archive(true)); }
            @Override public void removeMarker() { }
            @Override public void setTouchable(boolean touchable) { }
            @Override public void setTrafficVisible(boolean visible) { }
            @Override public void setTurnArrowVisible(boolean visible) { }
            @Override public void setVisible(boolean visible) { }
        };
        group.add(line);

        // release(0) returns the line at index 0 and clears that line's parent.
        assertSame(line, group.release(0));
        assertNull(line.getParent());
    }
}
