package app.widget;

import android.view.View;

import annotations.compile.Nullable2;

/**
 * 视图提供者.
 */
public interface ViewProvider {
    /**
     * 提供视图.
     */
    @Nullable2
    View provideView();
}
