/*
 * Drives CarShareNetApiImpl end to end against a StandInServer, with an owner session opened
 * through ScreenTestSupport. The tests cover creating a share and listing it, recovering from an
 * expired token with exactly one refresh and a retried listing, and offering a share to a second
 * account that accepts it before the owner finishes it into the history. Each call blocks on its
 * first emission. The token held in CommonOpenApi decides whose session the server sees, so the
 * tests swap it between owner and acceptor in step with the calls.
 */
package com.jallatec.carShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.dalvotia.BaseResult;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.LoginResponse;
import com.jallatec.carShare.entity.CarShareResult;
import com.jallatec.carShare.entity.CreateSharingRequestBody;
import com.jallatec.carShare.entity.SharingProgressList;
import com.privalix.android.ScreenTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CarShareNetApiImplTest {
    private StandInServer server;
    private CarShareNetApiImpl api;

    @Before
    public void setUp() throws Exception {
        // one server for the run: CarShareApi keeps its service (and host) while the client holds
        server = ScreenTestSupport.startServer();
        server.store.clear();
        Context context = RuntimeEnvironment.getApplication();
        // Must run before sdkSession, because it gives CommonOpenApi the host, app id and secret
        // that the session calls use.
        ScreenTestSupport.sdkStarted((Application) context, server);
        CommonOpenApi openApi = CommonOpenApi.getInstance();
        BaseResult<LoginResponse> login = ScreenTestSupport.sdkSession("owner@example.org");
        // 1000 is the code these tests treat as success; the session's tokens go into
        // CommonOpenApi for every later call.
        assertEquals(1000, login.getCode());
        openApi.setToken(login.getData().accessToken);
        openApi.setRefreshToken(login.getData().refreshToken);
        api = new CarShareNetApiImpl(context);
    }

    private static CreateSharingRequestBody share(String vin) {
        // Only the vin varies between tests; the other fields are fixed values that the server
        // answers with 1000.
        return new CreateSharingRequestBody(vin, "tem-1", "owner-1", "+100", "+200", "android", 3, true, 80, 0, 1, 1, 1);
    }

    @Test
    public void createdShareIsListedInProgress() {
        CarShareResult created = api.createCarSharing(share("VIN000000000000A1")).blockingFirst();
        assertEquals(1000, created.getCode());

        CarShareResult<SharingProgressList> list = api.getSharingInProgress(null, 1, 10).blockingFirst();
        assertEquals(1000, list.getCode());
        // Exactly one share is in progress after one create, because the store was cleared in
        // setUp.
        assertEquals(1, list.getData().getList().size());
        assertEquals("VIN000000000000A1", list.getData().getList().get(0).getVin());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        api.createCarSharing(share("VIN000000000000B2")).blockingFirst();
        String oldToken = CommonOpenApi.getInstance().getToken("");
        // Setting expiresAt to 0 on every stored session makes the current access token expired
        // for the next call.
        for (Map<String, Object> session : server.collection("sessions")) {
            session.put("expiresAt", 0L);
        }
        // Calls before this mark belong to set-up; only the calls after it are counted.
        int before = server.calls.size();

        CarShareResult<SharingProgressList> list = api.getSharingInProgress(null, 1, 10).blockingFirst();

        assertEquals(1000, list.getCode());
        assertEquals(1, list.getData().getList().size());
        assertNotEquals(oldToken, CommonOpenApi.getInstance().getToken(""));
        long refreshes = server.calls.subList(before, server.calls.size()).stream()
                .filter(c -> c.method.equals("PUT") && c.path.equals("/auth/account/session/secure")).count();
        long listings = server.calls.subList(before, server.calls.size()).stream()
                .filter(c -> c.path.endsWith("/car-sharing-in-progress")).count();
        // The one PUT to the session path is the refresh; the two listings are the rejected first
        // try and its retry with the new token.
        assertEquals(1, refreshes);
        assertEquals(2, listings);
    }

    @Test
    public void acceptedShareIsPolledToItsResultAndFinishedIntoTheHistory() {
        CreateSharingRequestBody offered = share("VIN000000000000C3");
        // The share is offered to the account that accepts it further down.
        offered.setToUserId("friend@example.org");
        api.createCarSharing(offered).blockingFirst();
        String ownerToken = CommonOpenApi.getInstance().getToken("");
        String shareId = api.getSharingInProgress(null, 1, 10).blockingFirst().getData().getList().get(0).getId();
        BaseResult<LoginResponse> acceptor = ScreenTestSupport.sdkSession("friend@example.org");
        // From here the server sees the acceptor's session; the owner's token is kept so the test
        // can switch back.
        CommonOpenApi.getInstance().setToken(acceptor.getData().accessToken);

        CarShareResult accepted = api.acceptCarSharing(shareId, "Pixel", "15", null, null, "Friend", CommonOpenApi.getInstance().getToken("")).blockingFirst();

        assertEquals(1000, accepted.getCode());
        // The data comes back as a map whose numbers are doubles, so the status is compared with
        // 5.0.
        assertEquals(5.0, ((Map<?, ?>) accepted.getData()).get("status"));
        SharingProgressList mine = api.getAcceptSharingInProgress(null, 2, 10).blockingFirst().getData();
        assertEquals(shareId, mine.getList().get(0).getId());

        // Finishing is done as the owner again; afterwards nothing is in progress, and the
        // history's first entry holds the return address.
        CommonOpenApi.getInstance().setToken(ownerToken);
        assertEquals(1000, api.finishCarSharing(shareId, 1, null, "Main St 1", "13.4", "52.5", null, ownerToken).blockingFirst().getCode());
        assertEquals(0, api.getSharingInProgress(null, 1, 10).blockingFirst().getData().getList().size());
        assertEquals("Main St 1", api.getSharingHistories(null, 1, 10).blockingFirst().getData().getList().get(0).getReturnAddress());
    }
}
