package com.skt.tmap.navirenderer.resource;

/**
 * Item codes of the navigation renderer's resource packages.
 */
public class ResourceConstants {

    /**
     * Item codes of the big accident icons (package NOTICE_INFO_ICON_BIG), one per accident node
     * type, indexed by the type minus 65.
     */
    public static final String[] ACCIDENT_INFO_BIG_ICONS = {
            "ACCIDENT_INFO_65",
    };
}
