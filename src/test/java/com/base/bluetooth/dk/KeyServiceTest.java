package com.base.bluetooth.dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitResult;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.client.TSPDigitalKeyManager;
import com.base.bluetooth.dk.client.TSPDigitalKeyService;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.http.CertApiManager;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.DkBean;
import com.base.bluetooth.dk.http.response.DkListBean;
import com.base.bluetooth.dk.http.response.ShareListBean;
import com.base.bluetooth.sharing.entity.KeyAttr;
import com.base.bluetooth.sharing.http.ShareKeyManager;
import com.base.bluetooth.utils.DeviceUtil;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.LoginResponse;
import com.jallatec.iwallsdk.CipherEngine;

import com.privalix.android.ScreenTestSupport;
import app.openapi.CommonOpenApi2;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KeyServiceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        behindTheLicenceCheck(RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The state a successful (licensed) start of the key SDK leaves, which no licence reaches here: the
     * SDK's context, and the network SDK's context, app id and operator pointed at the stand-in.
     */
    public static void behindTheLicenceCheck(Application app, StandInServer server) {
        System.setProperty(CommonOpenApi.HOST_PROPERTY, server.baseUrl() + "/");
        ReflectionHelpers.setField(MyApp.getInstance(), "context", app);
        CommonOpenApi openApi = CommonOpenApi.getInstance();
        openApi.setContext(app);
        openApi.setAppId("app-1");
        openApi.setOperator("TEST");
        // the request-signing interceptor the HTTP clients share reads the open API's app id
        CommonOpenApi2.init(app, "app-1", null);
        CommonOpenApi2.getInstance().setEnvType("production");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * No licence string passes the SDK's start: the security suite refuses it when the network SDK is set
     * up, and the cipher engine's licensed start refuses it when that SDK already runs.
     */
    @Test
    public void aLicenceStringIsRefused() {
        AppInfo info = new AppInfo();
        info.setAppID("app-1");
        info.setLicense("licence-1");
        Object[] result = new Object[2];
        MyApp.getInstance().init(RuntimeEnvironment.getApplication(), info, null, r -> result[0] = r.getCode());
        CommonOpenApi.getInstance().setAppSecret("secret-1");
        MyApp.getInstance().init(RuntimeEnvironment.getApplication(), info, null, r -> result[1] = r.getCode());
        CommonOpenApi.getInstance().setAppSecret(null);
        assertEquals(BleSDKInitResult.INIT_FAILED, result[0]);
        assertEquals(BleSDKInitResult.INIT_FAILED, result[1]);
    }

    /** The owner keys of a vehicle come from the key service (the stand-in server) as the SDK's beans. */
    @Test
    public void ownerKeysOfAVehicleAreListed() throws Exception {
        server.collection("dk.keys").add(key("k1", "VIN0001", 1));
        server.collection("dk.keys").add(key("k2", "VIN0002", 1));
        server.collection("dk.keys").add(key("k3", "VIN0001", 2));

        Object[] result = call(l -> TSPDigitalKeyService.getInstance().listKeys("VIN0001", "tem-1", 1, l));

        assertEquals(1000, result[0]);
        List<DkBean> keys = ((DkListBean) result[1]).getDigitalKeys();
        assertNotNull(keys);
        assertEquals(1, keys.size());
        assertEquals("k1", keys.get(0).getId());
        assertEquals("VIN0001", keys.get(0).getVin());
    }

    /** The phone's certificate is applied for with a CSR, issued by the key PKI and kept under the user id. */
    @Test
    public void appCertificateIsIssuedAndKept() throws Exception {
        KeyParams params = DkConfig.getInstance().getKeyParams();
        params.setUserId("user-7");
        DkConfig.getInstance().setKeyParams(params);
        Object[] result = new Object[1];

        TSPDigitalKeyManager.getInstance().autoAppCert((code, msg) -> result[0] = code);
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1000, result[0]);
        CipherEngine engine = CipherEngine.newInstance(2);
        assertTrue(engine.isCertExist("user-7"));
        byte[] data = "challenge".getBytes();
        // the issued certificate carries the public key of the key pair the phone kept for its CSR
        assertTrue(engine.verify("user-7", data, engine.sign("user-7", data, null), null));
    }

    /** Key and BLE parameters set on the SDK's config are the ones it reads back at once. */
    @Test
    public void paramsSetAreReadBack() {
        KeyParams params = new KeyParams();
        params.setVin("VIN0009");
        BleParams ble = new BleParams();
        DkConfig.getInstance().setKeyParams(params);
        DkConfig.getInstance().setBleParams(ble);
        assertEquals("VIN0009", DkConfig.getInstance().getVin());
        assertSame(ble, DkConfig.getInstance().getBleParams());
    }

    /** A downloaded key whose text is not Base64 is answered with a failure, not left unanswered. */
    @Test
    public void aKeyThatIsNotBase64IsReported() throws Exception {
        Map<String, Object> k = key("k8", "VIN0008", 1);
        k.put("status", 6);
        k.put("phoneId", DeviceUtil.getDeviceID());
        k.put("digitalKey", "QUJDRA=");
        server.collection("dk.keys").add(k);
        Object[] result = new Object[1];

        TSPDigitalKeyManager.getInstance().autoDigitalKey("VIN0008", "tem-1", 1, 1, (code, msg) -> result[0] = code);
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(906, result[0]);
    }

    /** A certificate deletion goes out to the key PKI (a DELETE with a body) and its answer reaches the listener. */
    @Test
    public void aCertificateDeletionIsSent() throws Exception {
        assertNotNull(call(l -> CertApiManager.getInstance().deleteCert("0123456789abcdef", l))[0]);
    }

    /** The owner's shares come back with their fields and share id, and the id revokes the share. */
    @Test
    public void aSharedKeyIsListedWithItsShareIdWhichRevokesIt() throws Exception {
        ScreenTestSupport.startServer();
        LoginResponse owner = ScreenTestSupport.sdkSession("sharer@example.org").getData();
        CommonOpenApi.getInstance().setToken(owner.accessToken);
        JSONObject share = new JSONObject();
        share.put("vin", "VIN0001");
        share.put("temId", "tem-1");
        share.put("ownerId", owner.userId);
        share.put("toUserId", "friend@example.org");
        share.put("startTime", 1700000000L);
        share.put("endTime", 1700086400L);
        assertEquals(1000, call(l -> ShareKeyManager.getInstance().creatShareKey(share, l))[0]);

        List<KeyAttr> shared = ((ShareListBean) call(l -> ShareKeyManager.getInstance().getShareList(1, 10, l))[1]).getList();
        assertEquals(1, shared.size());
        KeyAttr key = shared.get(0);
        assertEquals("VIN0001", key.getVin());
        assertEquals("friend@example.org", key.getToUserId());
        assertEquals(Long.valueOf(1700086400L), key.getEndTime());
        assertEquals(Long.valueOf(1), key.getStatus());

        assertEquals(1000, call(l -> ShareKeyManager.getInstance().cancelShareKey(key.getId(), owner.userId, 1, l))[0]);
        assertTrue(((ShareListBean) call(l -> ShareKeyManager.getInstance().getShareList(1, 10, l))[1]).getList().isEmpty());
    }

    /** Runs an SDK call and waits for its answer: {code, data}. */
    private static Object[] call(Consumer<OnDkListener> request) throws InterruptedException {
        Object[] result = new Object[2];
        request.accept(new OnDkListener() {
            @Override
            public void onSuccess(int code, String name, Object data) {
                result[0] = code;
                result[1] = data;
            }

            @Override
            public void onError(int code, String name) {
                result[0] = code;
            }
        });
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    private static Map<String, Object> key(String id, String vin, int keyType) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("id", id);
        k.put("vin", vin);
        k.put("temId", "tem-1");
        k.put("keyType", keyType);
        k.put("status", 1);
        return k;
    }
}
