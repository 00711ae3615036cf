/*
 * A message kept for the user by the vehicle service, as a serializable bean: message id, vehicle
 * VIN, title, content and creation time, all strings with plain getters and setters.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * A message the vehicle service kept for the user.
 */
public class TelematicsMessageEntity implements Serializable {
    private String messageId;
    private String vin;
    private String title;
    private String content;
    /**
     * The creation time is text in whatever format the service sent; nothing here parses it.
     */
    private String createTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
