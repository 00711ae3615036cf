/*
 * Remote control commands, each pairing a display label with a numeric command code.
 */
package com.base.bluetooth.dk.constant.inst;

public enum ControlType {
    /**
     * NULL carries code 0 and the label Query, so a zero code means a query rather than an empty
     * command.
     */
    NULL("Query",0),     
    UNLOCK("UnLock",1),                 
    LOCK("Lock",2),
    CAR_LOCATOR("Locator",3),           
    HOOD_UNLOCK("Hood UnLock",4),           
    PANIC_SEACHER("Panic search",5),
    TRUNK_UNLOCK("Trunk UnLock",6),      
    TRUNK_LOCK("Trunk Lock",7),      
    ENGINE_REMOTE_START("Remote Start",8), 
    KEY_INSIDE("Key InCar",9),
    RPA_START("RPA Start",10),
    KEY_OUTSIDE("Key OutCar",11),
    WINDOW_UP("Window up",12),
    WINDOW_DOWN("Window down",13),
    ROOF_OPEN("Roof open",14),
    ROOF_CLOSE("Roof close",15),       
    COMFORT_OPEN("Comfort Open",16),
    COMFORT_CLOSE("Comfort close",17),
    VENTILATION("Ventilation",18),
    CHARGE_LID("Charge Lid Open",19),
    LSLIDE_OPEN("LSliding Open",20),    
    RSLIDE_OPEN("RSliding Open",21),
    LSLIDE_CLOSE("LSliding Close",22),
    RSLIDE_CLOSE("RSliding Close",23),
    LSLIDE_STOP("LSliding Stop",24),
    RSLIDE_STOP("RSliding Stop",25),     
    SLIDE_OPEN("ASliding Open",26),
    SLIDE_CLOSE("ASliding Close",27),
    SLIDE_STOP("ASliding Stop",28),
    CHARGE_LID_UNLOCK("Charge Lid Unlock",29),
    TRUNK_STOP("TrunkBtn Stop",30),
    TRUNK_ENABLE("TrunkBtn Enable",31);
    private String cmdName;
    /**
     * Codes run from 0 to 31 with no gaps in declaration order, so each equals ordinal();
     * inserting or reordering constants breaks that match, and nothing here maps a code back to
     * its constant.
     */
    private int  cmdType;

    ControlType(String name, int type) {
        cmdName = name;
        cmdType = type;
    }

    public String getCmdName() {
        return cmdName;
    }

    public int getCmdType() {
        return cmdType;
    }

}
