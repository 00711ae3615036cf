package com.alibaba.sdk.android.push.notification;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. A pass-through message: id, title and content.
 */
public class CPushMessage {
    private String messageId;
    private String title;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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
}
