/*
 * An immutable pass-through push message: title, message id and content, set once by the
 * constructor and exposed through no getter.
 */
package com.jallatec.open.http.entity.msgBean;

import java.io.Serializable;

/**
 * A pass-through push message: title, id and content.
 */
public class PushMessageEntitiy implements Serializable {
    private final String title;
    private final String messageId;
    private final String content;

    public PushMessageEntitiy(String title, String messageId, String content) {
        this.title = title;
        this.messageId = messageId;
        this.content = content;
    }
}
