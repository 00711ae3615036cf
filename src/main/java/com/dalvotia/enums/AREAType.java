package com.dalvotia.enums;

/**
 * The service area; its value names the area's host (CommonOpenApi.getHostUrl).
 */
public enum AREAType {
    DEFAULT("default");

    private final String areaType;

    AREAType(String areaType) {
        this.areaType = areaType;
    }

    public String getAreaType() {
        return areaType;
    }
}
