/*
 * Carries the next planned travel time as one string value; toString prints it in single quotes,
 * and an unset value shows as null.
 */
package com.jallatec.open.http.entity;

/**
 * 下次出行时间数据structure
 */
public class NextTravelTimeBean {


    String nextTravelMilli;

    public NextTravelTimeBean() {

    }



    @Override
    public String toString() {
        return "NextTravelTimeBean{" +
                "nextTravelMilli='" + nextTravelMilli + '\'' +
                '}';
    }

    public String getNextTravelMilli() {
        return nextTravelMilli;
    }

    public void setNextTravelMilli(String nextTravelMilli) {
        this.nextTravelMilli = nextTravelMilli;
    }
}
