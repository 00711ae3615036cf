/*
 * Mutable pair of a TMapPoint and an int index; the no-argument constructor leaves node null and
 * index 0 until the setters run.
 */
package com.skt.tmap;

public class RouteNodeRef {
    private int index;
    private TMapPoint node;

    public RouteNodeRef() {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNode(TMapPoint node) {
        this.node = node;
    }

    public int getIndex() {
        return index;
    }

    public TMapPoint getNode() {
        return node;
    }

    public RouteNodeRef(TMapPoint node, int index) {
        this.node = node;
        this.index = index;
    }
}
