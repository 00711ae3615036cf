/*
 * Subclasses Gson's TypeToken to capture IovChargingSetRequest as a generic type, keeping a
 * reference to the ChargingSetRequestParser that created it.
 */
package com.jallatec.open.http.base;

import com.jallatec.open.http.entity.request.IovChargingSetRequest;
import com.google.gson.reflect.TypeToken;

class ChargingSetRequestType extends TypeToken<IovChargingSetRequest>{
    final ChargingSetRequestParser outer;

    ChargingSetRequestType(ChargingSetRequestParser parser) {
        super();
        outer = parser;
    }
}
