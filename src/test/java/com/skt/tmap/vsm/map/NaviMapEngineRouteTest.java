/*
 * Robolectric tests that start the map engine through VsmHelper and then check a NaviMapEngine in
 * two ways. First, route buffers handed over together yield one bounding box around all of them.
 * Second, creating and sizing its surface fires the map-loaded listener and sets the screen center
 * from computeScreenCenter. Each test calls startEngine first, and route builds the FlatBuffers
 * archives the engine reads.
 */
package com.skt.tmap.vsm.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;

import com.google.flatbuffers.FlatBufferBuilder;
import com.skt.tmap.VsmHelper;
import com.skt.tmap.navirenderer.route.RouteLineData;
import com.skt.tmap.navirenderer.util.BBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

import app.schema.Archive;
import app.schema.Entry;
import app.schema.Vec2d;

/** Routes handed to the navigation engine are drawn and framed together. */
@RunWith(RobolectricTestRunner.class)
public class NaviMapEngineRouteTest {

    /**
     * Builds a finished Archive buffer holding the points as Vec2d structs and one Entry spanning
     * all of them.
     */
    private static ByteBuffer route(int type, double[][] points) {
        FlatBufferBuilder b = new FlatBufferBuilder(256);
        Archive.startVec2dsVector(b, points.length);
        // FlatBuffers builds vectors from the back, so points are added last to first; that way
        // index 0 reads back as the first point.
        for (int i = points.length - 1; i >= 0; i--) Vec2d.createVec2d(b, points[i][0], points[i][1]);
        int vec2ds = b.endVector();
        Archive.startEntriesVector(b, 1);
        // The entry covers indices 0 to points.length - 1, which is 0 to 1 for the two-point
        // routes below.
        Entry.createEntry(b, 0, 1L, 0, points.length - 1);
        int entries = b.endVector();
        // finishArchiveBuffer marks the archive as the root, so dataBuffer returns a buffer that
        // reads from that root.
        Archive.finishArchiveBuffer(b, Archive.createArchive(b, entries, 0, vec2ds, 0, type, 1, 0, 0, 0, 0, 0));
        return b.dataBuffer();
    }

    /** Starts the map engine as the SDK does before any map is made, against the engine stand-in. */
    private static void startEngine() throws InterruptedException {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but must still set the flag.
        boolean[] ready = new boolean[1];
        VsmHelper.ResourceListener listener = new VsmHelper.ResourceListener() {
            @Override public void onSuccess() { ready[0] = true; }
            @Override public void onError(int errorCode, String errorMsg) { }
            @Override public void onProgress2(int itemCount, int totalCount) { }
        };
        VsmHelper.initialize(RuntimeEnvironment.getApplication());
        VsmHelper.getInstance().setListener(listener);
        // The listener is set before restart so that a success reported during the restart reaches
        // it.
        VsmHelper.getInstance().restart();
        // The test polls for up to 10 seconds, idling Robolectric's main looper every 20 ms so
        // that work posted to the main thread actually runs.
        long deadline = System.currentTimeMillis() + 10000;
        while (!ready[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The test fails here if onSuccess was not called before the deadline.
        assertTrue(ready[0]);
    }

    @Test
    public void mainAndAlternateRouteBoundsTogether() throws InterruptedException {
        startEngine();
        NaviMapEngine engine = new NaviMapEngine(RuntimeEnvironment.getApplication());
        ByteBuffer main = route(RouteLineData.ROUTE_TYPE_NORMAL, new double[][]{{127.00, 37.50}, {127.03, 37.52}});
        ByteBuffer alternate = route(RouteLineData.ROUTE_TYPE_ALTERNATE, new double[][]{{127.00, 37.50}, {126.98, 37.55}});

        assertTrue(engine.setDrawRouteData(new ByteBuffer[]{main, alternate}, true));

        // The expected box joins both routes: min x 126.98 and max y 37.55 come from the alternate
        // end, min y 37.50 from the shared start, and max x 127.03 from the main end.
        assertEquals(new BBox(126.98, 37.50, 127.03, 37.55), engine.getRouteBounds());
    }

    @Test
    public void loadedMapTakesTheEnginesCenterAndTellsTheAppsListener() throws InterruptedException {
        startEngine();
        NaviMapEngine engine = new NaviMapEngine(RuntimeEnvironment.getApplication()) {
            // For the 1080 by 1920 surface below this gives (1080 / 2, 1920 * 3 / 4) = (540,
            // 1440).
            @Override protected Point computeScreenCenter(int w, int h, int mode) { return new Point(w / 2, h * 3 / 4); }
        };
        boolean[] loaded = new boolean[1];
        engine.setMapLoadedListener(new MapEngine.OnMapLoadedListener() {
            @Override public void onMapLoadComplete() { loaded[0] = true; }
            @Override public void onMapLoadFail() { }
        });

        // The surface is created and then sized, the order a real surface reports in.
        engine.getSurface().surfaceCreated(null);
        engine.getSurface().surfaceChanged(1080, 1920);

        // No looper idle comes between the surface calls and this check, so the listener must be
        // called during those calls.
        assertTrue(loaded[0]);
        assertEquals(new Point(540, 1440), engine.getScreenCenter());
    }
}
