/*
 * Drives the start-up of the map engine as a four-step state machine: fetch configuration,
 * download needed resource items, initialize the engine, then report success to a listener. Loader
 * callbacks only post messages to a Handler on a private HandlerThread. Its callback runs the
 * matching on* method, which records the new initState and calls advanceState to run the next
 * step. initialize() must come first, since it loads the engine library and builds the singleton.
 * setListener() must come before restart(), which begins or resumes at the current step. Errors
 * leave initState unchanged, so a later restart() retries the step that failed.
 */
package com.skt.tmap;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ConfigurationDataManager;
import com.skt.tmap.vsm.config.ConfigurationLoader;
import com.skt.tmap.vsm.config.LoaderOptions;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourceLoader;
import com.skt.tmap.vsm.config.ResourcePackage;
import com.skt.tmap.vsm.map.VSMMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class VsmHelper {


    /**
     * Callbacks caused by loader results run on the helper's handler thread. A restart() that
     * reaches STATE_READY directly calls onSuccess on the caller's thread.
     */
    public interface ResourceListener {
        /**
         * 엔진 초기화가 성공했을 때 호출된다.
         */
        void onSuccess();

        /**
         * 엔진 초기화가 실패했을 때 호출된다.
         *
         * @param errorCode 오류코드
         * @param errorMsg  오류 메시지
         */
        void onError(int errorCode, String errorMsg);


        /**
         * Gets item counts only; the byte counts the loader reports are not forwarded.
         */
        void onProgress2(int itemCount, int totalCount);


    }

    private static final String SERVER_URL = "http://dev-hub.example:8012/hub/vsm_dev";

    /**
     * Message codes for the handler; the loader callbacks put error codes and progress counts in
     * arg1 and arg2.
     */
    private static final int MSG_CONFIG_READY = 1;
    private static final int MSG_CONFIG_ERROR = 2;
    private static final int MSG_RESOURCE_START = 3;
    private static final int MSG_RESOURCE_FINISHED = 4;
    private static final int MSG_RESOURCE_PROGRESS = 5;
    private static final int MSG_RESOURCE_SUCCESS = 6;
    private static final int MSG_RESOURCE_ERROR = 7;
    private static VsmHelper instance = null;
    /**
     * Start-up steps in order; advanceState runs the step that matches initState.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_CONFIG_LOADED = 1;
    private static final int STATE_RESOURCES_LOADED = 2;
    private static final int STATE_READY = 3;
    private Context context;
    private String baseUrl;
    private ConfigurationLoader configLoader;
    private ConfigurationData configData;
    private ResourceLoader resourceLoader;
    /**
     * Held weakly, so the caller must keep its own reference or callbacks are silently dropped. It
     * stays null until setListener is called.
     */
    private WeakReference<ResourceListener> listenerRef;
    private Handler.Callback messageCallback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_CONFIG_READY: {
                    ConfigurationData data = (ConfigurationData) msg.obj;
                    onConfigLoaded(data);
                    break;
                }

                case MSG_CONFIG_ERROR: {
                    int errorCode = msg.arg1;
                    onConfigError(errorCode);
                    break;
                }

                case MSG_RESOURCE_PROGRESS: {
                    int current = msg.arg1;
                    int total = msg.arg2;
                    onResourceProgress(current, total);
                    break;
                }

                case MSG_RESOURCE_SUCCESS: {
                    onResourcesLoaded();
                    break;
                }

                case MSG_RESOURCE_ERROR: {
                    int errorCode = msg.arg1;
                    onResourceError(errorCode);
                    break;
                }

            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    };
    private String serviceName;
    /**
     * Starts at STATE_INIT and only moves forward, each time after a step completes.
     */
    private int initState = 0;
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * The handler must exist before cancelPendingLoads runs, because that call clears its queue.
     * The stored application context outlives any activity passed in.
     */
    private VsmHelper(Context context) {
        StringBuilder debug = new StringBuilder();

        debug.append("VSM Engine: ")
                .append(VSMMap.getEngineVersion());
        this.context = context.getApplicationContext();
        this.handlerThread = new HandlerThread("VSMHelper");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper(), messageCallback);
        debug.append("VSM Engine: ")
                .append(VSMMap.getEngineVersion());
        cancelPendingLoads();
        VSMMap.createInstance(this.context);
    }

    /**
     * The library is loaded before construction because the constructor queries and creates the
     * engine instance. Any previous helper is replaced and its handler thread stopped.
     */
    public static void initialize(Context context) {
        VSMMap.LoadLibrary();
        if (instance != null) {
            instance.handlerThread.quit();
        }
        instance = new VsmHelper(context);
    }

    /**
     * Starts only the current step. Loader steps continue through the handler, while initEngine
     * advances synchronously, so from STATE_RESOURCES_LOADED one call both initializes the engine
     * and reports success.
     */
    private void advanceState() {
        StringBuilder sb = new StringBuilder();
        sb.append("doNextState: mInitState == ")
                .append(initState);
        switch (initState) {
            case STATE_INIT:
                loadConfiguration();
                break;

            case STATE_CONFIG_LOADED:
                loadResources();
                break;

            case STATE_RESOURCES_LOADED:
                initEngine();
                break;

            case STATE_READY:
                // listenerRef is dereferenced without a null check, so setListener must have been
                // called before this point.
                ResourceListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
        }
    }

    public static VsmHelper getInstance() {
        return instance;
    }

    /**
     * Clears the finished loader so cancelPendingLoads and release do not destroy it again.
     */
    private void onResourcesLoaded() {
        resourceLoader = null;
        initState = STATE_RESOURCES_LOADED;
        advanceState();
    }

    /**
     * initState stays at STATE_CONFIG_LOADED, so restart() runs loadResources again with the same
     * configuration.
     */
    private void onResourceError(int errorCode) {
        resourceLoader = null;
        ResourceListener listener = listenerRef.get();
        if (listener != null) {
            listener.onError(errorCode, "ResourceLoader Error");
        }
    }

    private void onResourceProgress(int current, int total) {
        ResourceListener listener = listenerRef.get();
        if (listener != null) {
            listener.onProgress2(current, total);
        }
    }

    /**
     * The configuration is kept for loadResources and later made active by initEngine.
     */
    private void onConfigLoaded(ConfigurationData config) {
        configLoader = null;
        configData = config;
        initState = STATE_CONFIG_LOADED;
        advanceState();
    }

    /**
     * initState stays at STATE_INIT, so restart() loads the configuration again from the start.
     */
    private void onConfigError(int errorCode) {
        configLoader = null;
        ResourceListener listener = listenerRef.get();
        if (listener != null) {
            listener.onError(errorCode, "ConfigurationLoader Error");
        }
    }

    /**
     * Undoes start-up: removes the engine instance, destroys any running loader, clears the active
     * configuration and queued messages, then quits the handler thread. initState is not reset,
     * and messages sent after the thread quits are not handled.
     */
    protected void release() {
        VSMMap.removeInstance();
        if (resourceLoader != null) {
            resourceLoader.destory();
            resourceLoader = null;
        }
        if (configLoader != null) {
            configLoader.destroy();
            configLoader = null;
        }
        ConfigurationDataManager.setActiveConfigurationData(null, null);
        configData = null;
        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();
    }

    protected void initEngine() {

        // The configuration is made active before Init runs.
        ConfigurationDataManager.setActiveConfigurationData(configData, null);
        VSMMap.getInstance().Init();
        initState = STATE_READY;
        advanceState();
    }

    /**
     * Cancelling first stops a running loader and drops results already queued. The current step
     * then starts on the caller's thread.
     */
    public void restart() {
        cancelPendingLoads();
        advanceState();
    }

    /**
     * All local data lives under MyVSM in the app's external files directory, with cache, data and
     * embedded subfolders.
     */
    protected void loadConfiguration() {
        LoaderOptions options = new LoaderOptions();
        this.baseUrl = "http://dev-hub.example:8012/hub/vsm_dev";
        this.serviceName = "TMAP_2020B";
        options.rootDir = context.getExternalFilesDir(null).getAbsolutePath() + "/MyVSM";
        options.cacheDir = options.rootDir + "/cache";
        options.dataDir = options.rootDir + "/data";
        options.fullMapDir = options.rootDir + "/embedded";
        options.configUrl = "http://hub.example:8012/hub/vsm/config/application/S001/TMAP_2020B.conf";
        options.baseUrlPrefix = "http://hub.example:8012/hub/vsm/";
        options.flags = 128;
        options.resourceVersion = 9;
        configLoader = new ConfigurationLoader(1, options);
        configLoader.load();
        // Both outcomes are handed to the handler thread, and the error code travels in arg1.
        configLoader.setListener(new ConfigurationLoader.ConfigurationLoaderListener() {
            public void onSuccess(ConfigurationData config) {
                Message msg = handler.obtainMessage(MSG_CONFIG_READY, config);
                handler.sendMessage(msg);
            }

            public void onError(int errorCode) {
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("onError: ").append(errorCode);
                Message msg = handler.obtainMessage(MSG_CONFIG_ERROR, errorCode, 0);
                handler.sendMessage(msg);
            }

        });
    }

    /**
     * Queues every item of every package except offline-only ones and, by the rule below, ones
     * already in place. For example, a package holding one downloaded, unchanged item and one
     * offline-only item adds nothing.
     */
    protected void loadResources() {
        boolean hasItemToLoad = false;
        resourceLoader = new ResourceLoader(configData);
        Iterator<ResourcePackage> packages = configData.resourcePackages().iterator();
        while (packages.hasNext()) {
            for (ResourceItem item : packages.next().items()) {
                if (item.offlineOnly()) {
                    continue;
                }
                // 이미 받았거나 선택 항목인 리소스는 갱신된 경우에만 다시 받는다.
                if ((item.downloaded() || item.optional()) && !item.updated()) {
                    continue;
                }

                resourceLoader.addItem(item);
                hasItemToLoad = true;
            }
        }
        resourceLoader.setListener(new ResourceLoader.ResourceLoaderListener() {
            public void onError(int errorCode) {
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("Failed to load base resources: errorCode=")
                        .append(errorCode);
                handler.obtainMessage(MSG_RESOURCE_ERROR, errorCode, 0).sendToTarget();
            }

            public void onProgress(int itemCount, int itemTotal, long bytesLoaded, long bytesTotal) {
                StringBuilder debug = new StringBuilder();
                debug.append("Loading resources... (")
                        .append(itemCount)
                        .append("/")
                        .append(itemTotal)
                        .append(", ")
                        .append(bytesLoaded)
                        .append(" / ")
                        .append(bytesTotal)
                        .append(")");
                // Only item counts are passed on; the byte counts go only into the local text.
                handler.obtainMessage(MSG_RESOURCE_PROGRESS, itemCount, itemTotal).sendToTarget();
            }

            public void onStart() {
            }

            public void onFinished() {
            }

            public void onSuccess() {
                handler.sendEmptyMessage(MSG_RESOURCE_SUCCESS);
            }

        });
        // With nothing to fetch, success is posted directly, so the state machine still advances
        // on the handler thread.
        if (hasItemToLoad) {
            resourceLoader.load();
        } else {
            handler.sendEmptyMessage(MSG_RESOURCE_SUCCESS);
        }
    }


    /**
     * Replaces any earlier listener; the weak reference does not keep the listener alive.
     */
    public void setListener(ResourceListener listener) {
        listenerRef = new WeakReference<ResourceListener>(listener);
    }


    /**
     * VSM Config 요청중에 중단 부분을 할 수 있도록 한다.
     */
    public void cancelPendingLoads() {
        // Destroys whichever loader is active and discards queued messages, so results it already
        // posted are dropped; initState is not changed.
        if (resourceLoader != null) {
            resourceLoader.destory();
            resourceLoader = null;
        }
        if (configLoader != null) {
            configLoader.destroy();
            configLoader = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

}
