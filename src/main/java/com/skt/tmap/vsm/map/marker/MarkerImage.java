package com.skt.tmap.vsm.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/** A marker's picture: the bitmap that the markers size themselves from and hand to the engine. */
public class MarkerImage {
    public final Bitmap mBitmap;

    private MarkerImage(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static MarkerImage fromBitmap(Bitmap bitmap) {
        return new MarkerImage(bitmap);
    }

    public static MarkerImage fromResource(Context context, int resId) {
        return new MarkerImage(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public static MarkerImage fromLayout(View view) {
        return fromLayout(view, view.getResources().getDisplayMetrics().densityDpi);
    }

    /** Measures and lays the view out at its wrapped size and draws it into a bitmap of the given density. */
    public static MarkerImage fromLayout(View view, int densityDpi) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(densityDpi);
        view.draw(new Canvas(bitmap));
        return new MarkerImage(bitmap);
    }
}
