/*
 * Builds a small label bitmap for a map point: the text is rendered to its own bitmap and framed
 * by a middle piece and two end caps cut from a shared sprite sheet, in a corner arrangement
 * chosen by where the point lies inside a bounding box. The constructor runs prepareLayout, which
 * calls layoutPopup, which in turn calls chooseLayout to pick one of four corner layouts, filling
 * the end-cap images and anchorPoint. Layout happens in density-independent units around the
 * origin, and OnDraw later scales everything by density into one ARGB bitmap. vertexRects and
 * imageRects are parallel lists, where entry i of each describes the same piece.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;

public class MainRoadPopupObject {
    private ArrayList<RectF> vertexRects = new ArrayList<>(3);
    private ArrayList<Rect> imageRects = new ArrayList<>(3);

    private RectF clickRect = new RectF();

    private Rect popupSrcRect = new Rect();
    private RectF bounds = new RectF();
    private PointF anchorPoint = new PointF();
    private float density = 1.0f;

    /** 좌표 */
    double longitude;
    double latitude;
    private Typeface typeface = null;
    private Bitmap sourceBitmap;
    private Bitmap popupBitmap;
    private String text;

    float anchorX;
    float anchorY;

    public MainRoadPopupObject(@Nullable Typeface typeface, @NonNull Bitmap source, int color, double longitude, double latitude, String text, VSMMapPoint section_I, VSMMapPoint section_J, BBox bBox) {
        this.typeface = typeface;

        // A 480 dpi sprite sheet gives 480 / 160 = 3.0, the factor that turns layout units into
        // pixels in layoutPopup and OnDraw.
        density = source.getDensity() / (float)DisplayMetrics.DENSITY_DEFAULT;

        this.longitude = longitude;
        this.latitude = latitude;
        this.sourceBitmap = source;

        // Any exception from layout, such as Bitmap.createBitmap refusing a zero-width bitmap for
        // an empty string or a null section point, leaves text empty. bounds is only filled after
        // layoutPopup succeeds, so OnDraw then returns null.
        try {
            this.text = text;
            prepareLayout(section_I,section_J,color,  bBox);
        } catch (Exception e) {
            this.text = "";
        }
    }

    /**
     * Renders the text on one line onto a transparent bitmap sized to fit it, using the width
     * argument as the text size in pixels. The bitmap is as wide as measureText, truncated to an
     * int, and as tall as descent minus ascent. Drawing the baseline at -ascent puts the tallest
     * glyphs at the top edge.
     */
    private static Bitmap createTextBitmap(@Nullable Typeface typeface, @NonNull String  text, int color, float width) {
        TextPaint paint = new TextPaint(Paint.LINEAR_TEXT_FLAG);
        if (typeface != null)
            paint.setTypeface(typeface);

        paint.setAntiAlias(true);
        paint.setTextSize(width);
        paint.setColor(color);

        float textwidth = paint.measureText(text);
        float textHeight = -paint.ascent()+paint.descent();
        float leading = -paint.ascent();

        Bitmap bitmap = Bitmap.createBitmap((int)textwidth, (int)textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawText(text, 0, leading, paint);
        return bitmap;
    }

    /**
     * Returns false only when text is null and no text bitmap exists. The text is drawn at 12 *
     * density pixels and its size divided back by density, so the layout stays in
     * density-independent units. Three pieces 38 units tall are centered on the origin: a 13-unit
     * left cap, the text-wide middle and a 13-unit right cap. For a 90-pixel-wide text bitmap at
     * density 3 the middle is 30 units wide, giving x ranges -28..-15, -15..15 and 15..28.
     */
    private boolean layoutPopup(VSMMapPoint section_I, VSMMapPoint section_J, int color, BBox bBox) {
        if (text != null){
            popupBitmap = createTextBitmap(typeface, text, color, 12 * density);
            popupSrcRect = new Rect(0, 0, popupBitmap.getWidth(), popupBitmap.getHeight());
        }
        if( popupBitmap == null ) {
            return false;
        }

        // compute box size
        float img_left_width = 13.f;
        float img_right_width = 13.f;
        float text_width     = popupBitmap.getWidth() / density;
        float text_height     = popupBitmap.getHeight() / density;
        float width  = text_width + img_left_width + img_right_width;

        float half_width  = text_width / 2;
        BBox labelBounds = new BBox(anchorX - width, anchorY-38, anchorX + width, anchorY+38);
        // Text area centered on the origin at the text's own size; OnDraw uses it as the
        // destination of the text bitmap.
        clickRect = new RectF(-text_width /2, -text_height /2, text_width /2, text_height /2);
        float margin_height = 19;

        vertexRects.add(0, new RectF(-half_width-img_left_width, -margin_height, -half_width, margin_height));
        vertexRects.add(1, new RectF(-half_width,  -margin_height, half_width,  margin_height));
        vertexRects.add(2, new RectF(half_width,   -margin_height, half_width  + img_right_width, margin_height));

        // Only the middle image is added here. chooseLayout then inserts at index 0, which shifts
        // it to index 1, and appends at index 2, so imageRects lines up with vertexRects. This
        // must come before chooseLayout, since add(2, …) on a one-element list throws.
        imageRects.add(MainRoadSprite.MainRoad_Img_Info.get(1));
        chooseLayout(bBox);
        return true;
    }

    /**
     * Each of the four layout methods sets anchorPoint to 0 or 1 on each axis (x 1 for right, y 1
     * for bottom) and inserts that corner's cap images at indexes 0 and 2.
     */
    private void layoutBottomRight() {
        anchorPoint.x =  1.0f;
        anchorPoint.y =  1.0f;

        imageRects.add(0, MainRoadSprite.MainRoad_Img_Info.get(0));
        imageRects.add(2, MainRoadSprite.MainRoad_Img_Info.get(3));
    }

    private void layoutTopRight() {
        anchorPoint.x =  1.0f;
        anchorPoint.y =  0.0f;

        imageRects.add(0, MainRoadSprite.MainRoad_Img_Info.get(0));
        imageRects.add(2, MainRoadSprite.MainRoad_Img_Info.get(5));
    }

    /**
     * Returns null when bounds is empty, as after a failed layout. Otherwise each piece is drawn
     * from the sprite sheet into a bitmap of bounds size times density, then the text bitmap into
     * clickRect, with later draws covering earlier ones.
     */
    @Nullable
    public Bitmap OnDraw() {
        int bmpWidth = (int)bounds.width();
        int bmpHeight = (int)bounds.height();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        // prepare source bitmap and canvas
        int bmpWidth2 = (int) (bmpWidth * density);
        int bmpHeight2 = (int) (bmpHeight * density);
        Bitmap destBmp = Bitmap.createBitmap(bmpWidth2, bmpHeight2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destBmp);
        canvas.drawColor(Color.TRANSPARENT);

        // draw source image
        Paint paint = new Paint();
        for (int i = 0; i < imageRects.size(); i++) {
            Rect srcRect = imageRects.get(i);
            RectF rect = vertexRects.get(i);
            // Moves the piece so bounds.left maps to x 0 and flips y, since layout y grows upward
            // while canvas y grows downward. With bounds -28..28 by -19..19, the middle piece
            // -15..15 by -19..19 becomes 13..43 by 0..38, which is 39..129 by 0..114 at density 3.
            RectF dstRect = new RectF(rect.left - bounds.left, bounds.bottom - rect.bottom, rect.right - bounds.left, bounds.bottom - rect.top);
            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density);

            canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);

        }

        // draw text bitmap
        if (text != null) {
            RectF dstRect = new RectF(clickRect.left - bounds.left, bounds.bottom - clickRect.bottom, clickRect.right - bounds.left, bounds.bottom - clickRect.top);
            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density);

            canvas.drawBitmap(popupBitmap, popupSrcRect, dstRect, paint);
        }

        // Tags the result with the sprite sheet's density so its pixels are read at the same
        // density as the source.
        destBmp.setDensity(sourceBitmap.getDensity());
        return destBmp;
    }

    private void layoutTopLeft() {
        anchorPoint.x =  0.0f;
        anchorPoint.y =  0.0f;

        imageRects.add(0, MainRoadSprite.MainRoad_Img_Info.get(6));
        imageRects.add(2, MainRoadSprite.MainRoad_Img_Info.get(2));
    }

    /**
     * Runs the layout once: while popupBitmap is already set, nothing is redone. Without a bBox,
     * the box is built from the two section points. bounds starts empty, and RectF.union on an
     * empty rect takes the other rect outright, so bounds becomes the tight union of the pieces,
     * for example -28..28 by -19..19.
     */
    private boolean prepareLayout(VSMMapPoint section_I, VSMMapPoint section_J, int color, BBox bBox) {
        if (popupBitmap == null) {
            if (bBox == null) {
                bBox = new BBox(section_I.getLongitude(),section_I.getLatitude());
                bBox.extend(section_J.getLongitude(),section_J.getLatitude());
            }

            if (!layoutPopup(section_I,section_J,color, bBox)) {
                return false;
            }

            // compute bounds
            for (int i = 0; i < vertexRects.size(); i++) {
                bounds.union(vertexRects.get(i));
            }
        }

        return true;
    }

    /**
     * Splits the box horizontally at 25 %, the midPoint and 75 %. A longitude counts as near left
     * in the first quarter or between the midPoint and the 75 % mark. With left 0, right 100 and a
     * midPoint x of 50, values 20 and 60 are near left and 40 and 90 are not. A latitude counts as
     * near top at or past the 85 % mark from top to bottom, or between the 15 % mark and the
     * midPoint. The two flags pick the layout.
     */
    private void chooseLayout(BBox bBox) {
        // divide view bounds into 9 parts
        Vector2 midpoint = bBox.midPoint();
        Vector2 nearleft = new Vector2(
                bBox.left + (bBox.right - bBox.left) * 0.25,
                bBox.top + (bBox.bottom - bBox.top) * 0.15);
        Vector2 nearright = new Vector2(
                bBox.left + (bBox.right - bBox.left) * 0.75,
                bBox.top + (bBox.bottom - bBox.top) * 0.85);

        boolean isNearLeft = false;
        if ((longitude<=nearleft.x) || (longitude>=midpoint.x && longitude<=nearright.x)) {
            isNearLeft = true;
        }


        boolean isNearTop = false;
        if ((latitude>=nearright.y) || (latitude<=midpoint.y && latitude>=nearleft.y)) {
            isNearTop = true;
        }

        if (isNearLeft) {
            if (isNearTop) {
                layoutTopLeft();
            } else {
                layoutBottomLeft();
            };
        }
        else {
            if (isNearTop) {
                layoutTopRight();
            } else {
                layoutBottomRight();
            };
        }
    }

    private void layoutBottomLeft() {
        anchorPoint.x =  0.0f;
        anchorPoint.y =  1.0f;

        imageRects.add(0, MainRoadSprite.MainRoad_Img_Info.get(4));
        imageRects.add(2, MainRoadSprite.MainRoad_Img_Info.get(2));
    }

    /**
     * Returns the live PointF, so a caller that changes it changes this popup's anchor.
     */
    public PointF getAnchorPoint() {
        return anchorPoint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
