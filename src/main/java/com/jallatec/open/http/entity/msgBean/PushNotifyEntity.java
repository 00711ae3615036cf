/*
 * An immutable push notification: title, summary and a map of extra fields, all set once by the
 * constructor; the map reference is stored as given, not copied.
 */
package com.jallatec.open.http.entity.msgBean;

import java.io.Serializable;
import java.util.Map;

/**
 * A push notification: title, summary and extra fields.
 */
public class PushNotifyEntity implements Serializable {
    private final String title;
    private final String summary;
    private final Map<String, String> extraMap;

    public PushNotifyEntity(String title, String summary, Map<String, String> extraMap) {
        this.title = title;
        this.summary = summary;
        this.extraMap = extraMap;
    }
}
