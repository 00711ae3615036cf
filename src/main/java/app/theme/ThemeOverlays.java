/*
 * Wraps a view's context with the overlay style named by materialThemeOverlay, resolved from the
 * XML attributes and the default style. wrap resolves the overlay id first. When that id is
 * nonzero and the context is not already a ContextThemeWrapper holding the same theme id, wrap
 * builds a new wrapper. It then force-applies any theme set on the view itself, so the view's own
 * theme wins over the overlay. Otherwise the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * 为上下文应用 materialThemeOverlay 主题覆盖.
 */
public class ThemeOverlays {
    /**
     * Index 0 is android:theme and index 1 is the library theme attribute; resolveAppearance reads
     * them by these positions.
     */
    private static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    private static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

    /**
     * 应用覆盖主题.
     *
     * @return 应用了覆盖主题的上下文包装, 无需覆盖时返回原上下文
     */
    @NonNull
    public static Context wrap(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes
            int defStyleAttrId, @StyleRes int defStyleRes) {
        int themeId = resolveOverlay(context, attributeSet, defStyleAttrId, defStyleRes);
        boolean alreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId
                () == themeId;
        // A zero id means no overlay was set; the identity check keeps the same overlay from being
        // wrapped twice.
        if (themeId != 0 && !alreadyApplied) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
            int themeId2 = resolveAppearance(context, attributeSet);
            if (themeId2 != 0) {
                contextThemeWrapper.getTheme().applyStyle(themeId2, true);
            }
            return contextThemeWrapper;
        } else {
            return context;
        }
    }

    @StyleRes
    private static int resolveOverlay(@NonNull Context ctx, @Nullable AttributeSet attrs,
                                      @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = a.getResourceId(0, 0);
        // TypedArray instances are pooled, so the array is recycled once the id has been read.
        a.recycle();
        return overlayId;
    }

    @StyleRes
    private static int resolveAppearance(@NonNull Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, themeAttrs);
        int appearanceId;
        int appTheme = a.getResourceId(0, 0);
        int theme = a.getResourceId(1, 0);
        // android:theme takes precedence; for example android:theme=0 with a library theme of X
        // yields X, and both 0 yields 0, so nothing is applied.
        if (appTheme == 0) {
            appearanceId = theme;
        } else {
            appearanceId = appTheme;
        }
        a.recycle();

        return appearanceId;
    }

    private ThemeOverlays() {
    }
}
