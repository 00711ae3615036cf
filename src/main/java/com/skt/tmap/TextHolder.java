/*
 * Holds eight public text slots with no behavior; each starts as null until assigned.
 */
package com.skt.tmap;

public class TextHolder {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;

}
