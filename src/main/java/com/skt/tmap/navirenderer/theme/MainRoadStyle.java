package com.skt.tmap.navirenderer.theme;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 주행 경로 경로 스타일객체
 */
public class MainRoadStyle implements ObjectStyleParser {
    /**
     * Image 표출 사이즈 지정에 사용되는 배율
     */
    float dispScale;

    /**
     * 문자열의 font color
     */
    int textColor;

    /**
     * 도로명이 그려지는 Texture Image 리소스 코드
     */
    String textureResourceCode;

    /**
     * default constructor
     */
    MainRoadStyle() {
        // Defaults: scale 1.0, opaque white text (0xFFFFFFFF) and the day texture code. parse
        // overwrites only the keys that are present.
        dispScale = ThemeConstants.DEFAULT_MAINROAD_DISPLAY_SCALE;
        textColor = ThemeConstants.DEFAULT_MAINROAD_TEXT_COLOR;
        textureResourceCode = ThemeConstants.NAVIGATION_RESOURCE_CODE_MAINROAD_TEXTURE_DAY;
    }

    @Override
    public int parse(@NonNull JSONObject object) {
        Iterator<String> keyIt = object.keys();
        while (keyIt.hasNext()) {
            String key = keyIt.next();
            switch (key) {
                case "dispScale":
                    dispScale = (float) object.optDouble(key, dispScale);
                    break;
                case "textColor":
                    textColor = ThemeColorParser.parseColor(object, key, textColor);
                    break;
                case "textureResourceCode":
                    // The current texture code is kept when the key has no value.
                    textureResourceCode = object.optString(key, textureResourceCode);
                    break;
            }
        }
        // Always returns 0; ObjectStyle sets FLAG_MAINROAD_CHANGED for this section.
        return 0;
    }

    /**
     * copy constructor
     *
     * @param sample source object
     */
    MainRoadStyle(@NonNull MainRoadStyle sample) {
        // All three fields are primitives or immutable Strings, so the copy shares nothing mutable
        // with the sample.
        dispScale = sample.dispScale;
        textColor = sample.textColor;
        textureResourceCode = sample.textureResourceCode;
    }

    /**
     * Image 표출 사이즈 지정에 사용되는 배율을 반환한다.
     *
     * @return Image 표출 사이즈 지정에 사용되는 배율
     */
    public float getDispScale() {
        return dispScale;
    }

    /**
     * 문자열의 font color 를 반환한다.
     *
     * @return 문자열의 font color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 도로명이 그려지는 Texture Image 리소스 코드를 반환한다.
     *
     * @return 도로명이 그려지는 Texture Image 리소스 코드
     */
    @NonNull
    public String getTextureResourceCode() {
        return textureResourceCode;
    }
}
