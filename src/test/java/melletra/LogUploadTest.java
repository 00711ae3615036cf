/*
 * Robolectric tests for the log pipeline against a StandInServer that knows app "app-1" and its
 * secret. Lines logged through LogCommon (the key SDK's init) or through LogBridge land in files
 * under MelleTra's log directory. A thread crash and an HTTP transaction leave their text there
 * too. LogUploadTask sends files to the server with signature headers: it keeps a file when the
 * upload fails and deletes it on success or on code 1453. Writing and uploading run off the test
 * thread, so waitForFile and containsText poll for results.
 */
package melletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.utils.LogCommon;
import com.huanfu.chuck.internal.data.HttpTransaction;
import com.hf.log.base.LogOptions;
import com.hf.log.base.LogPrinter;
import com.hf.log.base.LogUploadConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.logging.bridge.LogBridge;
import app.logupload.LogManager;
import app.task.LogUploadTask;
import app.task.UploadInfo;
import app.task.UploadListener;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    /**
     * The same secret is registered on the server and given to both set-ups, so uploads signed
     * with it match the server's record for app-1.
     */
    private static final String SECRET = "secret-1";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("log.server.url", server.baseUrl());
        app.openapi.CommonOpenApi2.getInstance().setServerUrl(null);
        app.logupload.LogUploader.reset();
        // Registers app-1 and its secret in the server's logApps collection before any test
        // uploads.
        server.collection("logApps").add(Map.of("appId", "app-1", "secret", SECRET));
    }

    /** Sets the log engine up as the key SDK's licensed init does (LogCommon): tests begin behind that check. */
    private static void startKeySdkLogs() {
        Context context = RuntimeEnvironment.getApplication();
        // This device id is the one uploadCarriesSignatureHeaders expects in X-DEVICE-ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        AppInfo info = new AppInfo();
        info.setAppID("app-1");
        info.setAppSecret(SECRET);
        info.setBaseUrl("CN");
        info.setEnv("production");
        info.setLocalLog(true);
        LogCommon.getInstance().init(context, info);
    }

    private static File logDir() {
        // Both set-ups write into this directory. The tests search it for text rather than a fixed
        // file name.
        return new File(MelleTra.getLogDir(MelleTra.getInstance(MelleTra.context)));
    }

    /** The key SDK's start writes its line through CommonLogApi's engine; at its next start the file is uploaded, signed. */
    @Test
    public void aLineTheKeySdkLogsReachesTheLogServerAtItsNextStart() throws Exception {
        startKeySdkLogs();
        // The first start writes the init line to a file; the second start is the one expected to
        // upload it.
        assertNotNull(waitForFile(logDir(), "LogCommon init mDataPath"));
        startKeySdkLogs();
        Map<String, Object> upload = null;
        // Polls for up to 100 x 100 ms = 10 s. Each round rescans every upload, because the server
        // may hold uploads from other tests.
        for (int i = 0; i < 100 && upload == null; i++) {
            Thread.sleep(100);
            for (Map<String, Object> u : server.collection("logUploads")) {
                if (((String) u.get("body")).contains("LogCommon init mDataPath")) upload = u;
            }
        }
        assertNotNull("the line reached the server", upload);
        assertEquals("digitalkey-andriod-logs", upload.get("X-LOGSTORE-NAME"));
    }

    /** A crash on one of the app's threads: the handler the application installs leaves its report in a log file. */
    @Test
    public void aCrashLeavesItsReportFile() throws Exception {
        startKeySdkLogs();
        // the handler ends the process once the report is out: here it may not
        System.setSecurityManager(new SecurityManager() {
            // All permission checks pass, so the only thing this manager blocks is exiting; a bare
            // SecurityManager would refuse ordinary operations the test needs.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here refuses the exit, so the test JVM keeps running after the handler
                // finishes.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash-report-7");
            });
            crashing.start();
            // An uncaught exception handler runs on the dying thread, so join returns only after
            // the handler has returned.
            crashing.join();
        } finally {
            // Restored in finally so that later tests run without the exit block.
            System.setSecurityManager(null);
        }
        // The test still polls, since the report may reach the file after the handler returns.
        assertNotNull("the report is in a log file", waitForFile(logDir(), "crash-report-7"));
    }

    /** Sets the log engine up as the SDKs do, through LogBridge, with the store "store" for module "mod". */
    private LogBridge bridge() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        LogBridge bridge = new LogBridge(context, "app-1", SECRET, "CN");
        LogUploadConfig.LogUploadConfigBuilder builder = new LogUploadConfig.LogUploadConfigBuilder()
                .deviceId("mod").description("store").compress(true).encrypt(true).retryCount(2).filePath("production");
        bridge.applyOptions(new LogOptions(builder, "CN"));
        return bridge;
    }

    /**
     * Records each outcome: write gets the uploaded file's URL, and writeLevel gets a code and
     * message. Only the first outcome releases the latch.
     */
    private static final class Result implements LogPrinter {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> results = new ArrayList<>();

        @Override
        public void write(String url) {
            results.add("ok " + url);
            done.countDown();
        }

        @Override
        public void writeLevel(int code, String message) {
            results.add(code + " " + message);
            done.countDown();
        }
    }

    @Test
    public void loggedLineReachesTheFileAndItsUploadTheServer() throws Exception {
        LogBridge bridge = bridge();
        bridge.debug("mod", "tag", "hello log line");
        File logDir = new File(MelleTra.getLogDir(MelleTra.getInstance(MelleTra.context)));
        File logFile = waitForFile(logDir, "hello log line");
        assertNotNull("log line written to a file", logFile);
        // Log files are named with the store as a "store---" prefix.
        assertTrue(logFile.getName().startsWith("store---"));

        Result result = new Result();
        // No upload is started here; the test relies on an outcome reaching the callback
        // registered for "mod" within 20 seconds.
        bridge.addCallback("mod", result);
        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        // The results list is the failure message, so a writeLevel code shows up if the upload
        // failed.
        assertTrue(result.results.toString(), result.results.get(0).startsWith("ok " + server.baseUrl() + "/logs/"));
        boolean uploaded = false;
        for (Map<String, Object> u : server.collection("logUploads")) {
            // An upload counts only if it carries the line and was sent under the store "store".
            uploaded |= ((String) u.get("body")).contains("hello log line") && "store".equals(u.get("X-LOGSTORE-NAME"));
        }
        assertTrue("line reached the server", uploaded);
        // The listener hears of success just before the file is deleted; the upload's own http
        // event may start a new file under the same name.
        File copy = new File(logFile.getPath() + ".copy");
        // Waits up to 5 s for the line to leave both the file and its ".copy" sibling.
        for (int i = 0; i < 50 && (containsText(logFile, "hello log line") || containsText(copy, "hello log line")); i++) {
            Thread.sleep(100);
        }
        assertFalse("uploaded file deleted", containsText(logFile, "hello log line"));
        assertFalse("copy deleted", containsText(copy, "hello log line"));
    }

    /** An http call the app makes is logged with the answer's message and session id. */
    @Test
    public void anHttpCallIsLoggedWithTheAnswersMessageAndSession() throws Exception {
        bridge();
        LogManager.getInstance(RuntimeEnvironment.getApplication()).logTransaction("mod", HttpTransaction.of(
                "https://api.example/session", "POST", null, "{}", 200,
                "{\"code\":1000,\"message\":\"signed in\",\"data\":{\"sessionId\":\"s-42\"}}", null, 5));
        File logFile = waitForFile(logDir(), "api.example/session");
        // The quotes are escaped because the answer is stored as a string inside the logged line.
        // The message check ends in a closing brace, which does not follow the message in the raw
        // body, so it expects the message in an object of its own.
        assertTrue("the answer's message", containsText(logFile, "\\\"message\\\":\\\"signed in\\\"}"));
        assertTrue("the session id", containsText(logFile, "\\\"sessionId\\\":\\\"s-42\\\"}"));
    }

    @Test
    public void uploadCarriesSignatureHeaders() throws Exception {
        bridge();
        // The temp file takes the store prefix, as the real log files do.
        File file = File.createTempFile("store---sig", ".log");
        Files.write(file.toPath(), "line one\n".getBytes(StandardCharsets.UTF_8));
        // 1000 is the code upload() records for onSuccess.
        assertEquals(1000, upload(file).code);

        // the server took it: its signature is the one the app's secret gives
        Map<String, Object> h = null;
        for (Map<String, Object> u : server.collection("logUploads")) {
            // X-FileName carries the absolute path, which tells this upload apart from others in
            // the collection.
            if (file.getAbsolutePath().equals(u.get("X-FileName"))) {
                h = u;
            }
        }
        assertNotNull(h);
        assertEquals("app-1", h.get("X-APP-ID"));
        assertEquals("dev-1", h.get("X-DEVICE-ID"));
        assertEquals("production", h.get("X-ENV-TYPE"));
        // "line one\n" is 8 characters plus the newline, 9 bytes in UTF-8.
        assertEquals("9", h.get("X-FILE-LENGTH"));
        assertEquals(32, ((String) h.get("X-API-SIGNATURE-NONCE")).length());
    }

    @Test
    public void failedUploadKeepsTheFileForRetryAndCode1453DeletesIt() throws Exception {
        bridge();
        File file = File.createTempFile("store---retry", ".log");
        Files.write(file.toPath(), "kept\n".getBytes(StandardCharsets.UTF_8));
        try {
            // Nothing listens on port 1 of the loopback address, so the connection fails.
            MelleTra.setServerUrl("http://127.0.0.1:1/");
            assertEquals(4100, upload(file).code);
            assertTrue("kept for the next upload", file.exists());
        } finally {
            MelleTra.setServerUrl(server.baseUrl());
        }
        // The kept file goes up once the server is reachable and is deleted after success.
        assertEquals(1000, upload(file).code);
        assertFalse(file.exists());

        File empty = File.createTempFile("store---empty", ".log");
        // createTempFile leaves a zero-byte file; the task answers 1453 for it and deletes it.
        assertEquals(1453, upload(empty).code);
        assertFalse("refused file deleted", empty.exists());
    }

    private static final class Outcome {
        int code;
        final CountDownLatch done = new CountDownLatch(1);
    }

    /**
     * Runs one LogUploadTask on the test thread and maps success to 1000, so both outcomes compare
     * as codes. The latch still guards the case where the listener is called from another thread.
     */
    private static Outcome upload(File file) throws InterruptedException {
        Outcome outcome = new Outcome();
        LogUploadTask task = new LogUploadTask();
        task.setListener(new UploadListener() {
            @Override
            public void onSuccess(String url) {
                outcome.code = 1000;
                outcome.done.countDown();
            }

            @Override
            public void onFailure(int code, String msg) {
                outcome.code = code;
                outcome.done.countDown();
            }
        });
        UploadInfo info = new UploadInfo();
        info.path = file.getAbsolutePath();
        info.uploadId = "store";
        info.key = "1.0";
        task.setInfo(info);
        task.run();
        assertTrue(outcome.done.await(20, TimeUnit.SECONDS));
        return outcome;
    }

    private static boolean containsText(File f, String text) throws Exception {
        // A missing file counts as not containing the text, so this also serves to confirm
        // deletions.
        return f.exists() && new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).contains(text);
    }

    /**
     * Returns the first file in dir holding the text, trying for up to 100 x 100 ms = 10 s. It
     * returns null on timeout, which the callers' assertNotNull turns into a failure.
     */
    private static File waitForFile(File dir, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            File[] files = dir.listFiles();
            // listFiles gives null while the directory does not exist yet, and the loop keeps
            // waiting.
            if (files != null) {
                for (File f : files) {
                    if (containsText(f, text)) {
                        return f;
                    }
                }
            }
            Thread.sleep(100);
        }
        return null;
    }
}
