/*
 * Gson reads the find-my-car JSON into private fields with getters only; two sub codes exist, one
 * on the answer and one inside data.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Find-my-car answer (proxy/findMyCar): the car's position, or a sub code when there is none.
 */
public class RemoteMyCarData {
    @SerializedName("code") private int code;
    @SerializedName("subCode") private int subCode;
    @SerializedName("message") private String message;
    @SerializedName("data") private Data data;

    public int getCode() { return code; }
    public int getSubCode() { return subCode; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    /**
     * Coordinates arrive as strings and stay null when their keys are absent.
     */
    public static class Data {
        @SerializedName("subCode") private int subCode;
        @SerializedName("latitude") private String latitude;
        @SerializedName("longitude") private String longitude;

        public int getSubCode() { return subCode; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
    }

    @Override
    public String toString() {
        // Leaves data out, so the coordinates never show in this string.
        return "RemoteMyCarData(code=" + code + ", subCode=" + subCode + ", message=" + message + ")";
    }
}
