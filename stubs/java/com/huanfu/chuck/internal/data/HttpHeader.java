// Stand-in for the HTTP capture library's header record (the library cannot be had here).
package com.huanfu.chuck.internal.data;

public class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
