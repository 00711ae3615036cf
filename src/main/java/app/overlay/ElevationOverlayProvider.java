/*
 * Computes surface colors tinted by elevation. The constructors capture an enable flag, the
 * overlay and accent colors, the surface color and the display density, and overlay blends these
 * into a base color with an alpha from calculateOverlayAlpha. The overlayIfNeeded path tints only
 * when the flag is on and the base matches the surface color, while
 * overlayWithParentElevationUnchecked always tints. The parent-elevation variants add the view's
 * parent absolute elevation before computing. All state is final once constructed.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {

    /**
     * Alpha, in percent, at the smallest positive elevation, before the log term is added.
     */
    private static final float OVERLAY_ACCENT_BASE_ALPHA = (float) 2;
    /**
     * Percent added for each unit of log1p(elevation / density).
     */
    private static final float OVERLAY_ACCENT_INCREMENTAL_ALPHA = (float) 4.5;

    // 255 * 0.02
    private static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    private final boolean elevationOverlayEnabled;
    private final int overlayColor;
    private final int accentOverlayColor;
    private final int surfaceColor;
    private final float displayDensity;

    /**
     * Reads the theme; when an attribute is missing, the enable flag falls back to false and each
     * color falls back to 0.
     */
    public ElevationOverlayProvider(@NonNull Context context) {
        this(
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(
                        context,
                        R.attr.elevationOverlayColor,
                        0),
                MaterialColors.getColor(
                        context,
                        R.attr.elevationOverlayAccentColor,
                        0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayProvider(
            boolean elevationOverlayEnabled,
            @ColorInt int overlayColor,
            @ColorInt int accentOverlayColor,
            @ColorInt int surfaceColor,
            float displayDensity) {
        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.overlayColor = overlayColor;
        this.accentOverlayColor = accentOverlayColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    /**
     * Forces the input to full alpha before comparing, so a translucent base of the surface color
     * still matches; surfaceColor itself is compared with its stored alpha.
     */
    private boolean isSurfaceColor(@ColorInt int color) {
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    @ColorInt
    public int overlayIfNeeded(@ColorInt int baseColor, float elevation) {
        if (elevationOverlayEnabled && isSurfaceColor(baseColor)) {
            return overlay(baseColor, elevation);
        }
        return baseColor;
    }

    @ColorInt
    public int overlayWithParentElevation(
            @ColorInt int baseColor, float elevation, @NonNull View view) {
        // Adds the parent's absolute elevation first, then applies the same enabled and
        // surface-color checks as overlayIfNeeded.
        return overlayIfNeeded(baseColor, elevation + getParentElevation(view));
    }

    @ColorInt
    public int overlaySurface(float elevation) {
        return overlayIfNeeded(surfaceColor, elevation);
    }

    @ColorInt
    public int overlaySurfaceWithParentElevation(float elevation, @NonNull View view) {
        return overlaySurface(elevation + getParentElevation(view));
    }

    public float getParentElevation(@NonNull View view) {
        return ViewUtils.getParentAbsoluteElevation(view);
    }

    @ColorInt
    public int getOverlayColor() {
        return overlayColor;
    }

    @ColorInt
    public int overlayWithParentElevationUnchecked(
            @ColorInt int baseColor, float elevation, @NonNull View view) {
        // Skips the enabled and surface-color checks and always blends.
        return overlay(baseColor, elevation + getParentElevation(view));
    }

    @ColorInt
    public int getSurfaceColor() {
        return surfaceColor;
    }

    public boolean isElevationOverlayEnabled() {
        return elevationOverlayEnabled;
    }

    @ColorInt
    public int overlay(@ColorInt int baseColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        // Keeps the base's alpha so the result can be given back the same transparency after
        // blending at full opacity.
        int boundedAlpha = Color.alpha(baseColor);

        int compositeColor =
                MaterialColors.layer(
                        ColorUtils.setAlphaComponent(baseColor, 255), overlayColor, overlayAlpha);

        // The accent layer is added only when some overlay applies and an accent color is set; an
        // accent of 0, the fallback when the theme attribute is absent, is skipped.
        if (overlayAlpha > 0.0f && accentOverlayColor != 0) {
            compositeColor =
                    MaterialColors.layer(
                            compositeColor,
                            ColorUtils.setAlphaComponent(accentOverlayColor, ACCENT_ALPHA));
        }

        return ColorUtils.setAlphaComponent(compositeColor, boundedAlpha);
    }

    public float calculateOverlayAlpha(float elevation) {
        // A non-positive density cannot be divided by meaningfully, and a non-positive elevation
        // gets no tint; both return 0.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }
        // Example: density 2 and elevation 16 give log1p(8) ≈ 2.197; times 4.5 plus 2 is about
        // 11.89, so the alpha is about 0.119. The cap at 1 is reached only at very large
        // elevations.
        return Math.min(
                ((float) Math.log1p(elevation / displayDensity) * OVERLAY_ACCENT_INCREMENTAL_ALPHA
                        + OVERLAY_ACCENT_BASE_ALPHA)
                        / 100.0f,
                1f);
    }

    public int calculateOverlayAlphaInt(float elevation) {
        float alpha = calculateOverlayAlpha(elevation);
        // Scales the alpha to the 0 to 255 range; an alpha of 0.119 becomes 30.
        return Math.round(alpha * 255);
    }
}
