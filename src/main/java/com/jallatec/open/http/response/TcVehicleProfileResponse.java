/*
 * Wraps the user's vehicle list. The list starts empty instead of null, though setList can still
 * replace it with null.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.TcVehicleProfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's vehicle list.
 */
public class TcVehicleProfileResponse implements Serializable {
    private List<TcVehicleProfile> list = new ArrayList<>();

    public List<TcVehicleProfile> getList() {
        return list;
    }

    public void setList(List<TcVehicleProfile> list) {
        this.list = list;
    }
}
