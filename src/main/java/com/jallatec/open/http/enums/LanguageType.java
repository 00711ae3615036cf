package com.jallatec.open.http.enums;

/**
 * The language sent with requests (Accept-Language).
 */
public enum LanguageType {
    CHINA("zh_CN");

    private final String lanuage;

    LanguageType(String lanuage) {
        this.lanuage = lanuage;
    }

    public String getLanuage() {
        return lanuage;
    }
}
