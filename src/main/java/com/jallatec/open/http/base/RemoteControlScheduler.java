/*
 * Builds either a scheduled start or a stop remote-control request for a vehicle, validates the
 * timing of a start, attaches the user id from CommonOpenApi and sends it through TspEdgeIOVSDK.
 * Invalid input is reported as an emitted 1001 result rather than thrown.
 */
package com.jallatec.open.http.base;

import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.request.RemoteControlRequest;
import com.jallatec.open.http.response.BaseResult;
import com.jallatec.open.http.response.RemoteControlResponse;
import com.jallatec.open.http.utils.StringUtils;
import com.jallatec.open.unify.iov.TspEdgeIOVSDK;

import io.reactivex.Observable;

/**
 * Remote Control Type Processing Logic
 */
public class RemoteControlScheduler {
    private static final int MAX_DELAY_MS = 86400000;  // 24小时
    private static final int MAX_DURATION_MS = 43200000;  // 12小时

    private static final int MIN_DELAY_MS = 600000;  // 10分钟

    public static Observable<BaseResult<RemoteControlResponse>> scheduleRemoteControl(String vin, boolean operate, Long scheduledTime, Integer duration) {
        long currentTime = System.currentTimeMillis();

        // 参数校验
        if (operate) {
            // The null checks come first so the later comparisons never unbox null. The start must
            // lie between 10 minutes and 24 hours ahead, inclusive: scheduled 5 minutes out gives
            // 300000 < 600000 and fails.
            if (scheduledTime == null || duration == null || scheduledTime - currentTime < MIN_DELAY_MS || scheduledTime - currentTime > MAX_DELAY_MS || duration > MAX_DURATION_MS) {
                return Observable.just(new BaseResult<>(1001, "Request parameter error", new RemoteControlResponse()));
            }
        }

        RemoteControlRequest remoteControlRequest = new RemoteControlRequest(
                "REC"
        );

        if (operate) {
            remoteControlRequest.getOperationScheduling().setDuration(duration);
            remoteControlRequest.getOperationScheduling().setScheduledTime(scheduledTime);
        } else {
            // Stopping skips validation and ignores scheduledTime and duration, so both may be
            // null.
            remoteControlRequest.setStopCommand();
        }

        return sendRemoteControl(vin, remoteControlRequest);
    }



    private static Observable<BaseResult<RemoteControlResponse>> sendRemoteControl(String deviceId, RemoteControlRequest request) {
        String userId = CommonOpenApi.getInstance().getCommonConfig().getGid();
        // A missing device id or user gid yields the same 1001 result as bad timing.
        if (StringUtils.isNotEmpty(deviceId) && StringUtils.isNotEmpty(userId)) {
            request.setUserId(userId);
            return TspEdgeIOVSDK.getInstance().iovVehicleControl(deviceId,request
            );
        }
        return Observable.just(new BaseResult<>(1001, "Request parameter error", new RemoteControlResponse()));
    }
}
