/*
 * Process-wide registry of live key connections, mapping each dkID to its DynParam in a
 * ConcurrentHashMap. The lookups never return null: an unknown key gives a new DynParam that is
 * not registered, so changes made to it are lost unless it is added with addDynDK. selDk names the
 * selected key, and getDkParamByMac uses it when no MAC is given.
 */
package com.base.bluetooth.dk.linkMgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 多个连接对象的管理类
 *
 */
public class DynLinkMgr {
    private final static String TAG = "DynLinkMgr";
    private String selDk;

    public static final DynLinkMgr getInstance() {
        return Holder.INSTANCE;
    }
    /**
     * Entries are keyed by DynParam.getDkID() at insert time; ConcurrentHashMap rejects null keys,
     * so a DynParam with a null dkID cannot be added.
     */
    private ConcurrentHashMap<String, DynParam> connectedDevices = new ConcurrentHashMap<>();


    public void addDynDK(DynParam dy) {
        connectedDevices.put(dy.getDkID(), dy);
    }

    /**
     * For a null or unregistered key this returns a fresh DynParam(key) that is not stored in the
     * map.
     */
    public DynParam getDkParam(String key) {
        if (key != null && connectedDevices.containsKey(key)) {
            return connectedDevices.get(key);
        } else {
            return new DynParam(key);
        }
    }

    /**
     * A null mac falls back to the selected key. Otherwise every entry is scanned and MACs are
     * compared ignoring case, so "aa:bb" matches "AA:BB"; with no match the result is an
     * unregistered DynParam(null).
     */
    public DynParam getDkParamByMac(String mac) {
        if (mac == null) {
            return getDkParam(getSelDk());
        }
        for (Map.Entry<String, DynParam> entry : connectedDevices.entrySet()) {
            Object o = entry.getValue();
            if (o instanceof DynParam) {
                DynParam bb = (DynParam) o;
                if (mac.equalsIgnoreCase(bb.getMac())) {
                    return bb;
                }
            }
        }
        return new DynParam(null);
    }

    public String getMac(String dkId) {
        DynParam param = null;
        if (dkId != null && connectedDevices.containsKey(dkId))
            param = connectedDevices.get(dkId);
        return param != null ? param.getMac() : null;
    }

    public void removeAll() {
        connectedDevices.clear();
    }

    public void removeDynDK(String dkId) {
        if (dkId != null && connectedDevices.containsKey(dkId)) {
            connectedDevices.remove(dkId);
        }
    }

    /**
     * When no entry has this MAC, the fallback's dkID is null and removeDynDK ignores it.
     */
    public void removeDynDkByMac(String mac) {
        DynParam bb = getDkParamByMac(mac);
        removeDynDK(bb.getDkID());
    }

    /**
     * Same as addDynDK: put replaces any entry with the same dkID.
     */
    public void updateDynDK(DynParam dy) {
        connectedDevices.put(dy.getDkID(), dy);
    }

    private static class Holder {
        private static final DynLinkMgr INSTANCE = new DynLinkMgr();
    }


    /**
     * Returns the live map, so changes through it affect every lookup here.
     */
    public ConcurrentHashMap<String, DynParam> getLinkedDevices() {
        return connectedDevices;
    }

    public String getSelDk() {
        return selDk;
    }

    public void setLinkedDevices(ConcurrentHashMap<String, DynParam> linkedDevices) {
        this.connectedDevices = linkedDevices;
    }

    public void setSelDk(String selDk) {
        this.selDk = selDk;
    }
}
