/*
 * Holds one key/value pair of strings for a service request and lets it pass between Android
 * components as a Parcelable. The two nested enums map constants to the exact strings that are
 * stored. The enum-taking constructors resolve those strings when the object is built, so
 * afterwards the object holds only plain strings and never records which constant was used.
 * writeToParcel and the Parcel constructor must keep the same field order, key then value, and
 * Android rebuilds instances from that order through CREATOR.
 */
package com.jallatec.open.http.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceParameter implements Parcelable {

    private String key;
    private String value;

    /**
     * Each constant carries its literal key string, and the constant name does not always match
     * it: RDU_TIME yields time.window and RES_ENG_STRT_TYPE yields engStrtType. Callers therefore
     * need getValue, not name(), to get the key.
     */
    public enum PARAMETER_KEY {
        RHL("rhl"),
        RWS("rws"),
        RCE("rce"),
        PAC("pac"),
        RSH_SEAT("rsh.seat"),
        RSH_LEAVEL("rsh.level"),
        RPC("rpc"),
        JOU("jou"),
        RCC_TARGET("rcc.target"),
        RCC_TEMP("rcc.temp"),
        RCC_LEVEL("rcc.level"),
        RDU_TIME("time.window"),
        RSM("rsm"),
        DOOR("door"),
        TARGET("target"),
        PASSWORD("password"),
        POS("pos"),
        TASTE("taste"),
        LEVEL("level"),
        CODE("code"),

        RCE_TEMP("rce.temp"),
        RCE_LEVEL("rce.level"),
        RCE_CONDITIONER("rce.conditioner"),
        RCE_HEAT("rce.heat"),
        RCE_VENTILATION("rce.ventilation"),
        RCE_TIMERID("rce.timerId"),
        RCE_DAYOFWEEK("rce.dayofWeek"),
        RCE_STARTTIMEOFDAY("rce.startTimeofDay"),
        RCE_ENDTIMEOFDAY("rce.endTimeofDay"),
        RCE_TIMER_ACTIVATION("rce.timerActivation"),

        RCC_HEAT("rcc.heat"),
        RCC_VENTILATION("rcc.ventilation"),
        RCC_TIMERID("rcc.timerId"),
        RCC_DAYOFWEEK("rcc.dayofWeek"),
        RCC_STARTTIMEOFDAY("rcc.startTimeofDay"),
        RCC_ENDTIMEOFDAY("rcc.endTimeofDay"),
        RCC_TIMER_ACTIVATION("rcc.timerActivation"),
        RES_ENG_STRT_TYPE("engStrtType"),

        PAC_MODEL("pac.model"),
        PAC_START_TIME("pac.startTime"),
        SOC("soc"),
        ALT_CURRENT("altCurrent"),
        RCS_SETTING("rcs.setting"),
        RCS_RESTART("rcs.restart"),
        SETTING_TYPE("setting.type"),
        SETTING_SOC("setting.soc"),
        SWITCH("switch"),
        RCS_TERMINATE("rcs.terminate"),
        OPERATION("operation"),
        RVI("rvi"),
        RPP("rpp");

        private String value;

        private PARAMETER_KEY(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    /**
     * Several constants share one string. VENTILATE and WIN_VENTILATE both give ventilate, and
     * RSH_LEVEL_HIGH, RSM_THREE and RES_THREE all give 3, so a stored value cannot be mapped back
     * to a single constant.
     */
    public enum PARAMETER_VALUE {
        HORN("horn"),
        LIGHT_FLASH("light-flash"),
        HORN_LIGHT_FLASH("horn-light-flash"),
        SEAT1("front-left"),
        SEAT2("front-right"),
        SEAT3("back-left"),
        SEAT4("back-right"),
        WINDOW("window"),
        SUNROOF("sunroof"),
        ALL("all"),
        VENTILATE("ventilate"),
        RCC_STEERING("steering_wheel"),
        RCC_SEAT1("driver_seat"),
        RCC_SEAT2("passenger_seat"),
        RCC_CLIMATE("climate_control"),
        DISABLE("disable"),
        ENABLE("enable"),

        RSH_LEVEL_LOW("1"),
        RSH_LEVEL_MIDDLE("2"),
        RSH_LEVEL_HIGH("3"),
        LOCK_TRUNK("trunk"),
        LOCK_ENGINE_LID("hood"),
        LOCK_FUEL_LID("tank-flag"),
        LOCK_BACK_CHARGE_LID("back-charge-lid"),
        LOCK_FRONT_CHARGE_LID("front-charge-lid"),
        LOCK_PRIVATE("private-lock"),
        CABIN("cabin"),
        RVI("immobilization"),
        RCC_ZERO("0"),
        RSM_THREE("3"),
        RSM_FOUR("4"),
        RSM_NINE("9"),
        AVP_ONE("1"),
        AVP_NINE("9"),
        AVP_REQUEST_TYPE("requestType"),
        RES_THREE("3"),

        WIN_SUNSHADE("sunshade"),
        WIN_VENTILATE("ventilate");

        private String value;

        private PARAMETER_VALUE(String value) {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    public ServiceParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The enum is converted to its string at once, so a null key throws NullPointerException from
     * getValue.
     */
    public ServiceParameter(PARAMETER_KEY key, String value) {
        this.key = key.getValue();
        this.value = value;
    }

    /**
     * Both enums are resolved here; for example, (RSH_SEAT, SEAT1) stores the key rsh.seat and the
     * value front-left.
     */
    public ServiceParameter(PARAMETER_KEY key, PARAMETER_VALUE value) {
        this.key = key.getValue();
        this.value = value.getValue();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Zero tells Android that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Key is written before value, and the Parcel constructor below reads in this same order.
     * Reordering only one side would swap the two fields on the receiving end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected ServiceParameter(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ServiceParameter> CREATOR = new Creator<ServiceParameter>() {
        @Override
        public ServiceParameter createFromParcel(Parcel source) {
            return new ServiceParameter(source);
        }

        @Override
        public ServiceParameter[] newArray(int size) {
            return new ServiceParameter[size];
        }
    };
}
