/*
 * Wraps a list of BindVehicle entries; getList and setList pass the same list reference through,
 * and toString prints each element through its own toString.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;
import java.util.List;

public class BindVehicleList implements Serializable {
    List<BindVehicle> list;

    @Override
    public String toString() {
        return "BindVehicleList{" +
                "list=" + list +
                '}';
    }

    public List<BindVehicle> getList() {
        return list;
    }

    public void setList(List<BindVehicle> list) {
        this.list = list;
    }
}
