package com.dalvotia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a vehicle's remote-service capabilities.
 */
public class TscVehicleCapability implements Serializable {
    public int pageIndex;
    public int pageSize;
    public int total;
    public List<Capability> list;

    public static class Capability implements Serializable {
        public String serviceId;
        public String functionCategory;
        public boolean valueEnable;
    }
}
