package com.skt.tmap.navirenderer.theme;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Theme Manager class
 */
public class ThemeManager {

    public static final int THEME_DAY = 1;

    public static final int THEME_NIGHT = 2;

    public static final int THEME_USER_DEFINE = 3;

    /**
     * The day style is also the fallback that get returns for unknown types, so updating THEME_DAY
     * changes that fallback too.
     */
    private final ObjectStyle defaultStyle = StyleFactory.create(THEME_DAY);

    private final SparseArray<ObjectStyle> styles = new SparseArray<>();

    private final List<OnStyleUpdatedListener> listeners;

    public ThemeManager() {
        styles.put(THEME_DAY, defaultStyle);
        styles.put(THEME_NIGHT, StyleFactory.createNight(THEME_NIGHT));
        listeners = new ArrayList<>();
    }

    /**
     * Theme이 갱신되었을 때 callback을 받는 Listener를 등록한다.
     *
     * @param listener 이벤트를 수신하기 위한 listener
     */
    public void addStyleUpdatedListener(@NonNull OnStyleUpdatedListener listener) {
        // Duplicates are allowed, so a listener added twice is called twice. remove drops one
        // entry per call.
        listeners.add(listener);
    }

    /**
     * 테마를 생성한다.
     *
     * @param themeType 테마 타입
     * @param fromType 원본 테마 타입
     * @return {@link ObjectStyle}
     */
    @NonNull
    public ObjectStyle create(int themeType, int fromType) {
        // Types 1 and 2 are built in, so only 3 and above can be created here.
        if (themeType < THEME_USER_DEFINE) {
            throw new IllegalArgumentException("themeType must not be less than THEME_USER_DEFINE!");
        }

        // An existing style is returned as is, even if fromType differs from the one it was first
        // created from.
        ObjectStyle style = styles.get(themeType);
        if (style != null) {
            return style;
        }

        // Copies the style of fromType when it exists. Otherwise a fresh default style is used,
        // without the night overrides.
        ObjectStyle from = styles.get(fromType);
        if (from != null) {
            style = new ObjectStyle(themeType, from);
        } else {
            style = StyleFactory.create(themeType);
        }

        styles.put(themeType, style);

        return style;
    }

    /**
     * {@link ObjectStyle}을 반환한다.
     *
     * @param themeType 테마 타입
     * @return {@link ObjectStyle}
     */
    @NonNull
    public ObjectStyle get(int themeType) {
        ObjectStyle style = styles.get(themeType);

        // return default style, if not exists
        return style != null ? style : defaultStyle;
    }

    /**
     * 등록된 {@link OnStyleUpdatedListener OnStyleUpdatedListener}를 제거한다.
     *
     * @param listener 제거하고자 하는 listener
     */
    public void removeStyleUpdatedListener(@NonNull OnStyleUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * 지정된 Theme의 dirty flag를 해제한다.
     */
    @Nullable
    public void set(int themeType) {
        ObjectStyle style = styles.get(themeType);

        // do nothing, if style is not exists
        if (style == null) {
            return;
        }

        style.setDirty(false);
    }

    /**
     * 지정된 Theme을 갱신한다.
     * 갱신된 결과는 {@link OnStyleUpdatedListener}을 통해 전달된다.
     *
     * @param themeType 갱신할 테마 타입
     * @param json JSON으로 구성된 테마 데이터
     */
    @Nullable
    public ObjectStyle update(int themeType, @NonNull String json) {
        ObjectStyle style = styles.get(themeType);

        // do nothing, if style is not exists
        if (style == null) {
            return null;
        }

        try {
            // Listeners run only after a successful parse and receive its result code. They must
            // not add or remove listeners while being called, since the list is iterated directly.
            int resultCode = style.parse(new JSONObject(json));
            for (OnStyleUpdatedListener listener : listeners) {
                listener.onStyleUpdated(style, resultCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Marked dirty even when the JSON failed to parse. set() clears the flag.
        style.setDirty(true);
        return style;
    }

    public interface OnStyleUpdatedListener {

        void onStyleUpdated(ObjectStyle style, int resultCode);
    }
}
