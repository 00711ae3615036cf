/*
 * Pairs an NEVVehicleStatus snapshot with a RemoteControlResponse result. The token check defers
 * to that nested result, which consults its own ServiceResult. The check reports false when the
 * result is null.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.NEVVehicleStatus;

/**
 * 新能源车车辆状态信息.
 */
public class NevVehicleStatusResponse extends BaseResponse {

    private NEVVehicleStatus vehicleStatus;
    private RemoteControlResponse result;

    @Override
    public boolean isTokenUnavailable() {
        return result != null && result.isTokenUnavailable();
    }

    public RemoteControlResponse getResult() {
        return result;
    }

    public NEVVehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setResult(RemoteControlResponse result) {
        this.result = result;
    }

    public void setVehicleStatus(NEVVehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
