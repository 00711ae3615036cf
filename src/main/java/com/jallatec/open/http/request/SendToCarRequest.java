/*
 * Request body for sending a destination to a car: a MessageEntity with coordinates, name and
 * address, plus routing fields that start with fixed defaults. The no-argument constructor leaves
 * message null, and deviceId stays unset until setDeviceId is called.
 */
package com.jallatec.open.http.request;

public class SendToCarRequest extends BaseRequest {

    private MessageEntity message;
    /**
     * The channel, target channel, source id and business type start as fixed strings; only the
     * setters change them.
     */
    private String channel = "auto_example";
    private String aimChannel = "auto_amap";
    private String sourceid = "example";
    private String bizType = "aimpoi";
    /**
     * Defaults to true. Its accessors are named getIsReliable and setIsReliable.
     */
    private boolean isReliable = true;
    /**
     * The expiration is kept as a string and defaults to "0".
     */
    private String expiration = "0";
    private String deviceId;

    public SendToCarRequest() {

    }

    public SendToCarRequest(MessageEntity message) {
        this.message = message;
    }

    public static class MessageEntity {

        private String address;
        private double lat;
        private double lon;
        private String name;

        public MessageEntity() {
        }

        /**
         * The parameters put longitude before latitude. For example, new MessageEntity(116.4,
         * 39.9, name, address) sets lon to 116.4 and lat to 39.9.
         */
        public MessageEntity(double lon, double lat, String name, String address) {
            this.lon = lon;
            this.lat = lat;
            this.name = name;
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getAimChannel() {
        return aimChannel;
    }

    public String getBizType() {
        return bizType;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExpiration() {
        return expiration;
    }

    public boolean getIsReliable() {
        return isReliable;
    }

    public MessageEntity getMessage() {
        return message;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setAimChannel(String aimChannel) {
        this.aimChannel = aimChannel;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setIsReliable(boolean reliable) {
        isReliable = reliable;
    }

    public void setMessage(MessageEntity message) {
        this.message = message;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }
}
