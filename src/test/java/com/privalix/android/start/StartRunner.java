package com.privalix.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotia.CommonOpenApi;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.privalix.android.network.ApiUrls;
import com.skt.tmap.TmapOpenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

/**
 * The start command (not a test: surefire runs it only when asked, -Dtest=StartRunner). It starts
 * the stand-in server on this machine with the registered vehicles of stubs/data, points the app's
 * base URL at it, opens the app's launcher activity under Robolectric and opens each activity that
 * is started in turn, as Android would, until the app comes to rest. It writes a PNG of the screen
 * it ends on (native graphics) to target/start-screen.png (or -Dstart.png=FILE) and prints the
 * texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    /** How long the app may stay quiet (no activity started, nothing to run) before it counts as at rest. */
    private static final long QUIET_MS = 1500;
    private static final int MAX_ACTIVITIES = 20;

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start();
        pointHostsAt(server.baseUrl());
        // the vehicles registered to accounts (by e-mail), as the app server holds them
        try (FileReader file = new FileReader("../stubs/data/registered-vehicles.json")) {
            server.collection("vehicles").addAll(StandInServer.GSON.fromJson(JsonParser.parseReader(file).getAsJsonObject().get("vehicles"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType()));
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] stand-in server: " + server.baseUrl());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        Activity current = null;
        for (int opened = 0; intent != null && opened < MAX_ACTIVITIES; opened++) {
            Class<? extends Activity> type = activityClass(app, intent);
            if (type == null) {
                System.out.println("[start] leaves the app: " + intent);
                break;
            }
            System.out.println("[start] opens " + type.getName());
            current = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle(app);
        }
        if (current == null) return;
        Activity shown = current;
        System.out.println("[start] ends on " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View root = shown.getWindow().getDecorView();
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        writePng(root, png);
        System.out.println("[start] screen: " + png.getAbsolutePath());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[start] texts shown:");
        for (String text : texts) System.out.println("  " + text);
        StandInServer.stop();
    }

    /**
     * The host settings of the app and the SDKs it carries (each read when its class is first
     * used), all pointed at the stand-in server; the app's current base URL too.
     */
    static void pointHostsAt(String url) {
        System.setProperty("privalix.server", url);
        System.setProperty("tmap.api.url", url);
        System.setProperty("tmap.app.key", "stand-in-key");
        System.setProperty("log.server.url", url);
        System.setProperty("push.endpoint.url", url);
        System.setProperty("push.server.url", url);
        System.setProperty(CommonOpenApi.HOST_PROPERTY, url + "/");
        ApiUrls.INSTANCE.setCurrentBaseUrl(url);
        TmapOpenApi.setRootUrl(url);
    }

    /** Runs the main looper until an activity is started (returned) or the app stays quiet. */
    private static Intent settle(Application app) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < QUIET_MS) {
            boolean ran = !ShadowLooper.shadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            if (ran) quietSince = System.currentTimeMillis();
            Thread.sleep(20);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) return null;
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
            CharSequence hint = ((TextView) view).getHint();
            if ((text == null || text.length() == 0) && hint != null && hint.length() > 0) texts.add("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
