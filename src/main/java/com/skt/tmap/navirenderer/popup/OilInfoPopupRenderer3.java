/*
 * Composes a map marker bitmap either from a Header carrying price values and flags or from a
 * Section carrying charge flags. Each constructor copies the record into a DrawableOilInfo, then
 * appends pieces to the parallel lists vertexRects (layout rects) and imageRects (sprite-sheet
 * source rects), taking both from the OilInfoSprite3 tables. A nonzero price also gets its own
 * text bitmap and rect. bounds is the union of the piece rects, and makeClickedBitmap and
 * makeNonClickedBitmap draw the pieces in list order, then the price text, into one bitmap scaled
 * by density. A record that yields no pieces leaves bounds empty, and both draw methods then
 * return null.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.schema.Header;
import app.schema.Section;

public class OilInfoPopupRenderer3 {
    /**
     * Plain value holder filled by readOilInfo and handed out by getDrawableOilInfo. Fields the
     * record does not supply keep their defaults, such as chargeType 0 for a Header.
     */
    public class DrawableOilInfo {
        public long id;
        /** 좌표 */
        public VSMMapPoint point = VSMMapPoint.INVALID;
        /** 이름 */
        public String name;
        /** 브랜드 */
        public int oilBrand;
        /** 필터 타입(마스크) */
        public int oilType;
        /** 표시 가격(경유) */
        public int dieselPrice;
        /** 표시 가격(휘발유) */
        public int gasolinePrice;
        /** 표시 가격(LPG) */
        public int LPGPrice;
        /** 표시 가격(고급휘발유) */
        public int premiumGasolinePrice;
        /** 고급유 여부 */
        public boolean hasPremiumGasoline;
        public boolean tmapDiscount;

        public int startVertexIndex;
        public int endVertexIndex;

        /**
         * 충전소 타입
         * 0 = 급속
         * 1 = 완속
         * 2 = 완급속
         * 3 = 수소
         */
        public int chargeType;
    }
    private Typeface typeface = null;
    private float density = 1.0f;
    /**
     * Chosen by addOilInfoRegions according to connectType; 0 means no price text, and both draw
     * methods then skip it.
     */
    private int price = 0;

    /** 가격 텍스트 이미지 */
    private Bitmap priceBitmap = null;

    private DrawableOilInfo drawableOilInfo = new DrawableOilInfo();
    private List<RectF> vertexRects = new ArrayList<>();
    private List<Rect> imageRects = new ArrayList<>();

    private RectF priceRect = new RectF();
    private Rect priceSrcRect = new Rect();

    /** 최저가 여부 */
    private boolean lowestPrice = false;

    private Bitmap sourceBitmap = null;

    private RectF bounds = new RectF();
    double longitude;

    double latitude;

    public boolean IsLowestPrice(){
        return lowestPrice;
    }

    /**
     * A null Header leaves defaults in drawableOilInfo, no pieces, an empty bounds and zero
     * coordinates. lowestPrice must be set before addOilInfoRegions runs, because it decides
     * whether the L icon is added and the charging piece is shifted.
     */
    public OilInfoPopupRenderer3(@Nullable Typeface typeface, @NonNull Bitmap source, Header oil, boolean lowest, int connectType, boolean isDirectVisible) {
        this.typeface = typeface;
        this.sourceBitmap = source;

        this.density = source.getDensity() / (float)DisplayMetrics.DENSITY_DEFAULT;

        this.lowestPrice = lowest;

        readOilInfo(oil, null);
        if (oil != null) {
            addOilInfoRegions(oil, connectType);
        }

        // compute bounds
        for (int i = 0; i < vertexRects.size(); i++) {
            bounds.union(vertexRects.get(i));
        }

        if (oil != null) {
            longitude = oil.getOrigin().getX();
            latitude = oil.getOrigin().getY();
        }
    }

    /**
     * Only connectType 3 builds pieces, bounds and coordinates; any other value leaves the marker
     * empty. readOilInfo must run first because addChargeRegion picks its piece from the
     * chargeType it stores.
     */
    public OilInfoPopupRenderer3(@Nullable Typeface typeface, @NonNull Bitmap source, Section chargerInfo, int connectType, boolean isDirectVisible) {
        this.typeface = typeface;
        this.sourceBitmap = source;

        this.density = source.getDensity() / (float)DisplayMetrics.DENSITY_DEFAULT;

        this.lowestPrice = false;

        // DrawableOilInfo 인스턴스 변수에 데이터 저장.
        readOilInfo(null, chargerInfo);

        switch (connectType){
            default:
                break;
            case 3:
                if (chargerInfo != null) {
                    addChargeRegion(chargerInfo);
                }

                // compute bounds
                for (int i = 0; i < vertexRects.size(); i++) {
                    bounds.union(vertexRects.get(i));
                }

                if (chargerInfo != null) {
                    longitude = chargerInfo.getOrigin().getX();
                    latitude = chargerInfo.getOrigin().getY();
                }
        }
    }

    /**
     * Returns false with no pieces added when the color is 0 or past the end of OIL_BRAND_TABLE,
     * so the constructor ends with an empty bounds. Pieces go in drawing order: background, the
     * optional icons, the marker, the image indexed through OIL_BRAND_TABLE, and a placeholder
     * when the price is 0. connectType picks both the marker image (2, 1 or anything else) and
     * which Header value is the price.
     */
    private boolean addOilInfoRegions(Header oil, int connectType ) {
        int offset = 0;

        // add marker image
        if (oil.getColor() == 0 || oil.getColor() >= OilInfoSprite3.OIL_BRAND_TABLE.length) {
            return false;
        }

        int markerIndex = OilInfoSprite3.OIL_BRAND_TABLE[oil.getColor()];

        vertexRects.add(OilInfoSprite3.VertexInfo.get(0));
        imageRects.add(OilInfoSprite3.ImageInfo.get(0));

        // add tmap icon
        if((oil.getAlpha()&0x1) == 1) {
            RectF tmapVertexRect = OilInfoSprite3.VertexInfo.get(3);
            vertexRects.add(tmapVertexRect);
            imageRects.add(OilInfoSprite3.ImageInfo.get(1));
            offset ++;
        }
        // add L icon
        if(lowestPrice) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(4));
            imageRects.add(OilInfoSprite3.ImageInfo.get(2));
            offset++;
        }

        // add ev charging
        if(oil.getLargeId() != 0) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(7));
            imageRects.add(OilInfoSprite3.ImageInfo.get(15));
            offset++;

            // offset counts the optional pieces so far, and the background sits at index 0, so
            // offset is the index of the piece just added; with the alpha bit and lowestPrice both
            // set it is 3. The rect is copied first so the shared VertexInfo entry is not changed,
            // and both edges move by 17 to keep its height.
            if (lowestPrice) {
                // shift down below the L icon
                RectF rectf = new RectF(vertexRects.get(offset));
                rectf.top += (17.0f);
                rectf.bottom += (17.0f);
                vertexRects.set(offset, rectf);
            }
        }

        // add marker
        RectF markerRect = OilInfoSprite3.VertexInfo.get(1);
        vertexRects.add(markerRect);
        if(connectType == 2) {
            imageRects.add(OilInfoSprite3.ImageInfo.get(5));
        } else if(connectType == 1) {
            imageRects.add(OilInfoSprite3.ImageInfo.get(4));
        }else {
            imageRects.add(OilInfoSprite3.ImageInfo.get(3));
        }

        // add icon
        RectF iconRect = OilInfoSprite3.VertexInfo.get(2);
        vertexRects.add(iconRect);
        imageRects.add(OilInfoSprite3.ImageInfo.get(markerIndex));

        // add price
        if(connectType == 2){
            price = oil.getWidth();
        }else if(connectType == 1){
            price = oil.getPriority();
        }else if(connectType == 4){
            price = oil.getDepth();
        }else{
            price = oil.getCapacity();
        }
        // A nonzero price is not added to vertexRects, so its rect does not enlarge bounds. The
        // rect starts as a copy of VertexInfo entry 5, and updatePriceBitmap then moves its left
        // edge to fit the text.
        if(price == 0) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(6));
            imageRects.add(OilInfoSprite3.ImageInfo.get(14));
        } else {
            if( priceBitmap == null ) {
                priceRect = new RectF(OilInfoSprite3.VertexInfo.get(5));
                updatePriceBitmap();
                priceSrcRect = new Rect(0, 0, priceBitmap.getWidth(), priceBitmap.getHeight());
            }
        }

        return true;
    }

    /**
     * Adds one piece for chargeType 0 to 3 and none for any other value; types 0 and 1 share a
     * layout rect but use different images. Always returns true.
     */
    private boolean addChargeRegion(Section chargerInfo) {
        if(drawableOilInfo.chargeType == 0) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(9));
            imageRects.add(OilInfoSprite3.ImageInfo.get(18));
        }else if(drawableOilInfo.chargeType == 1) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(9));
            imageRects.add(OilInfoSprite3.ImageInfo.get(17));
        }else if(drawableOilInfo.chargeType == 2) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(8));
            imageRects.add(OilInfoSprite3.ImageInfo.get(16));
        }else if(drawableOilInfo.chargeType == 3) {
            vertexRects.add(OilInfoSprite3.VertexInfo.get(10));
            imageRects.add(OilInfoSprite3.ImageInfo.get(19));
        }

        return true;
    }

    /**
     * Copies whichever records are given into drawableOilInfo; if both were given, the Section's
     * id, point and name would overwrite the Header's. Always returns true.
     */
    private boolean readOilInfo(Header oil, Section chargerInfo) {
        if(oil != null){
            drawableOilInfo.id =  oil.getWideCount();
            drawableOilInfo.point = new VSMMapPoint(oil.getOrigin().getX(), oil.getOrigin().getY());
            drawableOilInfo.name = StringUtil.byteBufferToEucKrString(oil.getPayloadAsByteBuffer());
            drawableOilInfo.oilBrand = oil.getColor();
            drawableOilInfo.oilType = oil.getSize();
            drawableOilInfo.dieselPrice = oil.getPriority();
            drawableOilInfo.gasolinePrice = oil.getCapacity();
            drawableOilInfo.LPGPrice = oil.getWidth();
            drawableOilInfo.premiumGasolinePrice = oil.getDepth();
            drawableOilInfo.hasPremiumGasoline = oil.getVariant() == 1;
            drawableOilInfo.tmapDiscount = ((oil.getAlpha() & 0x1) == 1);
        }

        if(chargerInfo != null){
            drawableOilInfo.id = chargerInfo.getId();
            drawableOilInfo.point =  new VSMMapPoint(chargerInfo.getOrigin().getX(), chargerInfo.getOrigin().getY());
            drawableOilInfo.name = StringUtil.byteBufferToEucKrString(chargerInfo.getNameAsByteBuffer());

            // Precedence: the hydrogen flag gives 3. Otherwise any slow flag gives 2 with the fast
            // flag or 1 without it. Otherwise the fast flag alone gives 0. With no flag set,
            // chargeType keeps its default 0, the same as fast only.
            if(chargerInfo.getHydrogenCharge() == 1) {
                drawableOilInfo.chargeType = 3;
            }else if(chargerInfo.getPrimarySlowCharge() == 1 || chargerInfo.getSecondarySlowCharge() ==1 || chargerInfo.getTertiarySlowCharge() == 1) {
                if(chargerInfo.getFastCharge() == 1) {
                    drawableOilInfo.chargeType = 2;
                } else {
                    drawableOilInfo.chargeType = 1;
                }
            }else if(chargerInfo.getFastCharge() == 1) {
                drawableOilInfo.chargeType = 0;
            }
        }

        return true;
    }

    // 가격 텍스트 Bitmap을 만들고 가격 영역을 그 크기에 맞춘다.
    void updatePriceBitmap() {
        // Splits the price at the thousands: 1650 gives k 1 and p 650, printed as 1,650. 1005
        // prints 1,005 because %03d pads p, and 850 has k 0 and prints 850. Locale.US fixes the
        // digits used.
        if( price == 0) {
            return;
        }

        int k = price / 1000;
        int p = price % 1000;

        String text;
        if (k == 0) {
            text = String.format(Locale.US, "%d", p);
        }else{
            text = String.format(Locale.US, "%d,%03d", k,p);
        }

        // Rendered at 16 * density pixels in the opaque color 0xFF4D4D4D, then the width is
        // divided by density back into layout units. priceRect keeps its right edge and table
        // height, so the text is right-aligned and its bitmap is scaled to that height when drawn.
        priceBitmap = OilInfoPopupRenderer4.renderText(typeface, 16*density,text,  0xFF4D4D4D, 1 * density);

        float width = priceBitmap.getWidth()/density;
        float height = priceBitmap.getHeight();
        // keep right edge, recompute left edge
        priceRect.left = priceRect.right - width;

        priceSrcRect.left = 0;
        priceSrcRect.right = priceBitmap.getWidth();
        priceSrcRect.top = 0;
        priceSrcRect.bottom = priceBitmap.getHeight();
    }

    /**
     * Same composition as makeNonClickedBitmap, except the whole bitmap is first filled with the
     * opaque color 0xFFFF0000 rather than left transparent, so uncovered areas show that color.
     * Returns null when bounds is empty.
     */
    @Nullable
    public Bitmap makeClickedBitmap() {
        int bmpWidth = (int)bounds.width();
        int bmpHeight = (int)bounds.height();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        // prepare source bitmap and canvas
        int bmpWidth2 = (int)(bmpWidth*density);
        int bmpHeight2 = (int)(bmpHeight*density);

        Bitmap destBmp = Bitmap.createBitmap(bmpWidth2, bmpHeight2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destBmp);
        canvas.drawColor(0xFFFF0000);

        // draw source image
        Paint paint = new Paint();
        for (int i = 0; i < imageRects.size(); i++) {
            Rect srcRect = imageRects.get(i);

            RectF rect = vertexRects.get(i);
            // Shifts each piece so bounds.left lands on x 0 and flips y, because layout y grows
            // upward while canvas y grows downward, then scales by density. A piece at 10..30 by
            // 0..10 inside bounds 0..40 by 0..30 lands at 10..30 by 20..30, which is 30..90 by
            // 60..90 at density 3.
            RectF dstRect = new RectF(rect.left - bounds.left, bounds.bottom - rect.bottom, rect.right - bounds.left, bounds.bottom - rect.top);
            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density
            );

            canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);
        }

        // draw price
        if (price != 0 && priceBitmap != null) {
            RectF dstRect = new RectF(
                    priceRect.left - bounds.left,
                    bounds.bottom - priceRect.bottom,
                    priceRect.right - bounds.left,
                    bounds.bottom - priceRect.top);

            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density
            );

            canvas.drawBitmap(priceBitmap, priceSrcRect, dstRect, paint);
        }

        // Tags the result with the sprite sheet's density so its pixels are read at the same
        // density as the source.
        destBmp.setDensity(sourceBitmap.getDensity());

        return destBmp;
    }

    /**
     * Draws the pieces in list order on a transparent bitmap, so later pieces cover earlier ones,
     * then the price text on top. Returns null when bounds is empty.
     */
    @Nullable
    public Bitmap makeNonClickedBitmap() {
        int bmpWidth = (int)bounds.width();
        int bmpHeight = (int)bounds.height();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }

        // prepare source bitmap and canvas
        int bmpWidth2 = (int)(bmpWidth*density);
        int bmpHeight2 = (int)(bmpHeight*density);

        Bitmap destBmp = Bitmap.createBitmap(bmpWidth2, bmpHeight2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destBmp);
        canvas.drawColor(Color.TRANSPARENT);

        // draw source image
        Paint paint = new Paint();
        for (int i = 0; i < imageRects.size(); i++) {
            Rect srcRect = imageRects.get(i);

            RectF rect = vertexRects.get(i);
            RectF dstRect = new RectF(rect.left - bounds.left, bounds.bottom - rect.bottom, rect.right - bounds.left, bounds.bottom - rect.top);
            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density
            );

            canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);
        }

        // draw price
        if (price != 0 && priceBitmap != null) {
            RectF dstRect = new RectF(
                    priceRect.left - bounds.left,
                    bounds.bottom - priceRect.bottom,
                    priceRect.right - bounds.left,
                    bounds.bottom - priceRect.top);
            dstRect.set(
                    dstRect.left * density,
                    dstRect.top * density,
                    dstRect.right * density,
                    dstRect.bottom * density
            );
            canvas.drawBitmap(priceBitmap, priceSrcRect, dstRect, paint);
        }

        destBmp.setDensity(sourceBitmap.getDensity());

        return destBmp;
    }

    /**
     * Returns the live holder, not a copy.
     */
    public DrawableOilInfo getDrawableOilInfo() {
        return drawableOilInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Null when the price is 0 or no price region was built.
     */
    public Bitmap getmPriceBitmap() {
        return priceBitmap;
    }
}
