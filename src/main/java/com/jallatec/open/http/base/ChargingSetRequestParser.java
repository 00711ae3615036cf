package com.jallatec.open.http.base;

import com.google.gson.Gson;
import com.jallatec.open.http.entity.request.IovChargingSetRequest;

/**
 * Reads a charging setting sent as JSON.
 */
public class ChargingSetRequestParser {

    public IovChargingSetRequest parse(String json) {
        return new Gson().fromJson(json, new ChargingSetRequestType(this).getType());
    }
}
