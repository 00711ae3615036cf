/*
 * Builds a map popup bitmap for one fuel station (from a Header) or one EV charger (from a
 * Section) by compositing regions of a shared sprite bitmap. Each constructor first copies the
 * record into drawableOilInfo. It then fills the parallel lists vertexRects and imageRects, where
 * entry i pairs a layout rectangle in y-up units with the sprite region drawn into it, and unions
 * the layout rectangles into bounds. makeClickedBitmap and makeNonClickedBitmap then replace slot
 * 0 with the right background, flip and scale every rectangle into a new ARGB bitmap, and overlay
 * the rendered price text when there is a price.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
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

public class OilInfoPopupRenderer4 {
    /**
     * getValue returns the code given in each constant's declaration, 0 to 3, which here equals
     * its ordinal.
     */
    public enum EVChargerType {
        LOW(0),
        HIGH(1),
        HIGHLOW(2),
        SUPERCHARGER(3);
        private int value;
        EVChargerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holder for the decoded record: bindChargerInfo fills either the fuel fields or id, point,
     * name and chargeType, and the rest keep Java defaults.
     */
    public class DrawableOilInfo {
        public long id;
        public VSMMapPoint point = VSMMapPoint.INVALID;
        public String name;
        public int oilBrand;
        public int oilType;
        public int gasolinePrice;
        public int dieselPrice;
        public int LPGPrice;
        public int premiumGasolinePrice;
        public boolean tmapDiscount;
        public boolean hasPremiumGasoline;
        public int startVertexIndex;
        public int endVertexIndex;

        /**
         * Null for fuel stations and for EV records with no charger flag equal to 1; addEVItems
         * then adds nothing.
         */
        public EVChargerType chargeType;
    }

    private Typeface typeface = null;
    /**
     * Device pixels per layout unit, dpi divided by 160, so 320 dpi gives 2.0.
     */
    private float scale = 1.0f;
    private double longitude;
    private double latitude;

    /**
     * Stays null when the price is zero and for EV popups.
     */
    private Bitmap priceBitmap = null;
    public boolean IsLowestPrice() {
        return lowestPrice;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Bitmap getPriceBitmap() {
        return priceBitmap;
    }

    /**
     * Returns the renderer's own instance, so changes made through it are seen by later calls.
     */
    public DrawableOilInfo getDrawableOilInfo() {
        return drawableOilInfo;
    }

    private DrawableOilInfo drawableOilInfo = new DrawableOilInfo();
    /**
     * Index-aligned with imageRects; the make methods walk both by the same index, so every add
     * here must be paired with one there.
     */
    private List<RectF> vertexRects = new ArrayList<>();
    private List<ImageRect> imageRects = new ArrayList<>();
    /**
     * Starts as a copy of layout slot 5 and is refitted to the text by updatePriceBitmap.
     */
    private RectF priceRect = new RectF();
    private ImageRect priceImageRect = new ImageRect();
    /**
     * Zero means no price: a placeholder sprite is used and no text is rendered.
     */
    private int priceValue = 0;
    private boolean lowestPrice = false;

    Bitmap spriteBitmap = null;

    /**
     * A null oilInfo leaves both lists empty, so bounds stays empty and both make methods return
     * null. lowestPrice is set before addOilItems because it selects the layout and images there.
     */
    public OilInfoPopupRenderer4(@Nullable Typeface tf, @NonNull Bitmap bmp, Header oilInfo, boolean isLowPrice, int oilType, boolean clicked, int dpi) {
        typeface = tf;
        spriteBitmap = bmp;
        scale = dpi / (float) DisplayMetrics.DENSITY_DEFAULT;


        lowestPrice = isLowPrice;

        bindChargerInfo(oilInfo, null);

        if (null != oilInfo) {
            addOilItems(oilInfo, oilType);
        }

        // RectF.union copies the first non-empty rect into the empty initial bounds and grows it
        // afterwards; the normal layout with one badge gives (-44, 0, 44, 48).
        for (int i = 0; i < vertexRects.size(); i++) {
            bounds.union(vertexRects.get(i));
        }
        if (null != oilInfo) {
            longitude = oilInfo.getOrigin().getX();
            latitude = oilInfo.getOrigin().getY();
        }
    }

    /**
     * Appends pairs in draw order: background, optional lowest-price badge, up to two badges,
     * fuel-type icon, brand icon, then either the placeholder or the price slot. Returns false,
     * adding nothing, when the brand code is 0 or past the table; the constructor ignores the
     * result, leaving empty bounds.
     */
    private boolean addOilItems(Header oilStationInfo, int oilType) {

        // The brand code indexes OIL_BRAND_TABLE directly
        if(oilStationInfo.getColor() == 0 || oilStationInfo.getColor() >= OilInfoSprite4.OIL_BRAND_TABLE.length )
            return false;

        // Slot 0 gets a provisional background that the make methods replace; the pair must still
        // exist so later slots line up.
        if (lowestPrice) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(18));
        } else {
            imageRects.add(OilInfoSprite4.ImageInfo.get(0));
        }
        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(0));

        if (lowestPrice) {
            vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(4));
            imageRects.add(OilInfoSprite4.ImageInfo.get(2));
        }

        int bitByte = oilStationInfo.getAlpha();
        boolean bitPay = ((bitByte & 0x01) == 0x01);
        if( bitPay ) {
            // The same alpha bit sets drawableOilInfo.tmapDiscount.
            RectF vertexOil = OilInfoSprite4.getVertexInfo(lowestPrice).get(3);
            vertexRects.add(vertexOil);
            imageRects.add(OilInfoSprite4.ImageInfo.get(1));
        }

        // When both badges show, this one moves to slot 7, to the right of slot 3.
        if ((oilStationInfo.getLargeId() !=0)) {
            if( !bitPay ) {
                vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(3));
            } else {
                vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(7));
            }
            imageRects.add(OilInfoSprite4.ImageInfo.get(15));
        }

        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(1));
        // oilType 2, 1 and any other value select images 5, 4 and 3.
        if (oilType == 2) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(5));
        } else if (oilType == 1) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(4));
        } else {
            imageRects.add(OilInfoSprite4.ImageInfo.get(3));
        }

        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(2));
        int gasTypeColor = oilStationInfo.getColor();
        // Example: brand code 13 maps to image 17.
        int gasTypeIndex = OilInfoSprite4.OIL_BRAND_TABLE[gasTypeColor];
        imageRects.add(OilInfoSprite4.ImageInfo.get(gasTypeIndex));

        // Reads the Header field that bindChargerInfo stores as LPGPrice (2), dieselPrice (1),
        // premiumGasolinePrice (4) or gasolinePrice (any other value).
        if (oilType == 2) {
            priceValue = oilStationInfo.getWidth();
        } else if (oilType == 1) {
            priceValue = oilStationInfo.getPriority();
        } else if (oilType == 4) {
            priceValue = oilStationInfo.getDepth();
        } else {
            priceValue = oilStationInfo.getCapacity();
        }

        if (priceValue == 0) {
            vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(6));
            imageRects.add(OilInfoSprite4.ImageInfo.get(14));
        } else if (priceBitmap == null) {
            // Copied because updatePriceBitmap rewrites left, top and bottom, and the source RectF
            // is shared through OilInfoSprite4's cached list.
            priceRect = new RectF(OilInfoSprite4.getVertexInfo(lowestPrice).get(5));
            // Passes lowestPrice, so lowest-price popups get the first text colour.
            updatePriceBitmap(lowestPrice);
            priceImageRect = new ImageRect(0, 0, priceBitmap.getWidth(), priceBitmap.getHeight());
        }
        return true;
    }

    /**
     * Only evSupport 3 builds items; any other value returns with empty lists and unset
     * coordinates, so the make methods return null.
     */
    public OilInfoPopupRenderer4(@Nullable Typeface tf, @NonNull Bitmap bmp, Section evInfo, int evSupport, boolean clicked, int dpi) {
        typeface = tf;
        spriteBitmap = bmp;
        scale = dpi / (float) DisplayMetrics.DENSITY_DEFAULT;

        lowestPrice = false;

        bindChargerInfo(null, evInfo);

        switch (evSupport) {
            case 3:
                if (null != evInfo) {
                    if (!addEVItems(drawableOilInfo.chargeType)) {
                        return;
                    }
                }
                break;
            default:
                return;
        }

        for (int i = 0; i < vertexRects.size(); i++) {
            bounds.union(vertexRects.get(i));
        }
        if (null != evInfo) {
            longitude = evInfo.getOrigin().getX();
            latitude = evInfo.getOrigin().getY();
        }
    }

    /**
     * Declared after the constructors, but field initializers run before any constructor body, so
     * the union loops see a non-null empty rect.
     */
    private RectF bounds = new RectF();

    /**
     * LOW and HIGH share EVInfoSprite4 slots 0 and 2, differing only in the second image (6 or 5);
     * HIGHLOW and SUPERCHARGER share slots 1 and 3 with image 4 or 7.
     */
    private boolean addEVItems(EVChargerType eChargeType) {

        if (eChargeType == EVChargerType.LOW) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(0));
            imageRects.add(EVInfoSprite4.ImageInfo.get(0));

            vertexRects.add(EVInfoSprite4.getVertexInfo().get(2));
            imageRects.add(EVInfoSprite4.ImageInfo.get(6));
        } else if (eChargeType == EVChargerType.HIGH) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(0));
            imageRects.add(EVInfoSprite4.ImageInfo.get(0));

            vertexRects.add(EVInfoSprite4.getVertexInfo().get(2));
            imageRects.add(EVInfoSprite4.ImageInfo.get(5));
        } else if (eChargeType == EVChargerType.HIGHLOW) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(1));
            imageRects.add(EVInfoSprite4.ImageInfo.get(1));

            vertexRects.add(EVInfoSprite4.getVertexInfo().get(3));
            imageRects.add(EVInfoSprite4.ImageInfo.get(4));
        } else if(eChargeType == EVChargerType.SUPERCHARGER) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(1));
            imageRects.add(EVInfoSprite4.ImageInfo.get(1));

            vertexRects.add(EVInfoSprite4.getVertexInfo().get(3));
            imageRects.add(EVInfoSprite4.ImageInfo.get(7));
        }

        return true;
    }

    /**
     * The constructors pass exactly one non-null record; the return value is not read.
     */
    private boolean bindChargerInfo(Header oilInfo, Section evInfo) {

        if (oilInfo != null) {
            drawableOilInfo.id = oilInfo.getWideCount();
            drawableOilInfo.point = new VSMMapPoint(oilInfo.getOrigin().getX(),oilInfo.getOrigin().getY());
            // The name bytes are decoded as EUC-KR.
            drawableOilInfo.name = StringUtil.byteBufferToEucKrString(oilInfo.getPayloadAsByteBuffer());
            drawableOilInfo.oilBrand = oilInfo.getColor();
            {
                drawableOilInfo.oilType = oilInfo.getSize();
                drawableOilInfo.dieselPrice = oilInfo.getPriority();
                drawableOilInfo.gasolinePrice = oilInfo.getCapacity();
                drawableOilInfo.LPGPrice = oilInfo.getWidth();
                drawableOilInfo.premiumGasolinePrice = oilInfo.getDepth();
                drawableOilInfo.hasPremiumGasoline = oilInfo.getVariant()  == 1;

                {
                    drawableOilInfo.tmapDiscount = ((oilInfo.getAlpha() & 0x01) == 0x01);
                }
            }
        }

        if (evInfo != null) {
            drawableOilInfo.id = evInfo.getId();
            drawableOilInfo.point = new VSMMapPoint(evInfo.getOrigin().getX(),evInfo.getOrigin().getY());
            drawableOilInfo.name = StringUtil.byteBufferToEucKrString(evInfo.getNameAsByteBuffer());

            int bitCard = evInfo.getSuperCharger();

            // Checks run in order, so the super charger flag wins. Example: superCharger 0,
            // fastChargerType2 1 and slowCharger 1 give HIGHLOW; with no flag at 1, chargeType
            // stays null.
            if( bitCard == 1 ) {
                drawableOilInfo.chargeType = EVChargerType.SUPERCHARGER;
            }else if (evInfo.getFastChargerType1() != 1 && evInfo.getFastChargerType2() != 1 && evInfo.getFastChargerType3() != 1) {
                // No fast charger: only a slow one makes it LOW
                bitCard = evInfo.getSlowCharger();
                if (bitCard == 1) {
                    drawableOilInfo.chargeType = EVChargerType.LOW;
                }
            } else {
                // Fast charger present: HIGHLOW when a slow one is present too
                bitCard = evInfo.getSlowCharger();
                if (bitCard == 1) {
                    drawableOilInfo.chargeType = EVChargerType.HIGHLOW;
                } else {
                    drawableOilInfo.chargeType = EVChargerType.HIGH;
                }
            }
        }
        return true;
    }

    /**
     * Sizes the bitmap to the text: width from measureText, height from font bottom minus top,
     * both truncated to whole pixels. The baseline sits at -ascent raised by yOffset pixels. Text
     * narrower than one pixel would make Bitmap.createBitmap throw.
     */
    static Bitmap renderText(@Nullable Typeface typeface, float textSize, String text, int color, float yOffset) {
        Paint paint = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
        if (null != typeface) {
            paint.setTypeface(typeface);
        }
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(color);

        float textWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float beselineOffset = -fontMetrics.ascent;
        float barelinePos = beselineOffset - yOffset;

        Bitmap bmp = Bitmap.createBitmap((int) textWidth, (int) textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(0x00000000);
        canvas.drawText(text, 0.0f, barelinePos, paint);
        return bmp;
    }

    /**
     * Keeps priceRect.right and its vertical centre and rewrites the rest, so priceRect must
     * already hold the slot before this runs.
     */
    void updatePriceBitmap(boolean clicked) {
        if (priceValue == 0) {
            return;
        }

        // Example: 1659 gives 1 and 659, hence 1,659; 1005 gives 1,005 because %03d pads; 850
        // gives 850.
        int first = priceValue / 1000;
        int remain = priceValue % 1000;
        String priceText;
        if(first == 0 ){
            priceText = String.format(Locale.US, "%d", remain);
        }else {
            priceText = String.format(Locale.US, "%d,%03d", first, remain);
        }

        int textColor;
        if (clicked) {
            textColor = 0xffff442f;
        } else {
            textColor = 0xff4d4d4d;
        }

        priceBitmap = renderText(typeface, 16.0f * scale, priceText, textColor, 1.0f * scale);

        // Right-align the price text and center it vertically in its slot
        float priceTextWidth = priceBitmap.getWidth() / scale;
        float priceTextHeight = priceBitmap.getHeight() / scale;
        // Example at scale 2: a 60 by 38 pixel bitmap is 30 by 19 units; in slot (-2, 9, 38, 26)
        // left becomes 8, and centre 17.5 gives top 8 and bottom 27.
        priceRect.left = priceRect.right - priceTextWidth;
        float centerY =  (priceRect.bottom + priceRect.top) / 2.0f;
        float halfHeight =  priceTextHeight / 2.0f;
        priceRect.top = centerY - halfHeight;
        priceRect.bottom = centerY + halfHeight;

        priceImageRect.x = 0;
        priceImageRect.y = 0;
        priceImageRect.width = priceBitmap.getWidth();
        priceImageRect.height = priceBitmap.getHeight();
    }

    /**
     * Slot 0 becomes image 20 or 19. The size truncates bounds to whole units before scaling, and
     * the density is copied from the sprite. Empty bounds return null before imageRects.set, which
     * would fail on an empty list.
     */
    @Nullable
    public Bitmap makeClickedBitmap() {
        int width = (int) (bounds.width());
        int height = (int) (bounds.height());

        if (0 == width || 0 == height) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap((int) (width * scale), (int) (height * scale), Bitmap.Config.ARGB_8888);
        output.setDensity(spriteBitmap.getDensity());
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0x00000000);

        Paint paint = new Paint();
        ImageRect clickeImageRec = pickImageRect(true, lowestPrice);
        // Each make call sets slot 0 again, so the two make methods can be called in any order.
        imageRects.set(0, clickeImageRec);

        // Vertex rects are y-up; flip them into bitmap coordinates
        for (int i = 0; i < imageRects.size(); i++) {
            ImageRect imageRect = imageRects.get(i);
            RectF vertexRect = vertexRects.get(i);
            // Example with bounds (-44, 0, 44, 48): the background (-44, 0, 44, 30) maps to (0,
            // 18, 88, 48), then at scale 2 to (0, 36, 176, 96), the 176 by 60 sprite region.
            RectF drawRect = new RectF(
                    (vertexRect.left - bounds.left),
                    (bounds.bottom - vertexRect.bottom),
                    (vertexRect.right - bounds.left),
                    (bounds.bottom - vertexRect.top)
            );
            drawRect.set(drawRect.left * scale, drawRect.top * scale, drawRect.right * scale, drawRect.bottom * scale);
            canvas.drawBitmap(spriteBitmap, imageRect.toRect(), drawRect, paint);
        }

        // The price rect is not part of bounds; the canvas limits it.
        if (priceValue != 0 && priceBitmap != null) {
            RectF drawRect = new RectF(
                    (priceRect.left - bounds.left),
                    (bounds.bottom - priceRect.bottom),
                    (priceRect.right - bounds.left),
                    (bounds.bottom - priceRect.top)
            );
            drawRect.set(drawRect.left * scale, drawRect.top * scale, drawRect.right * scale, drawRect.bottom * scale);
            canvas.drawBitmap(priceBitmap, priceImageRect.toRect(), drawRect, paint);
        }

        return output;
    }

    /**
     * Slot 0 becomes image 18 or 0, the size is truncated after scaling, and the density is 160
     * times scale, truncated.
     */
    @Nullable
    public Bitmap makeNonClickedBitmap() {
        int width = (int) (bounds.width() * scale);
        int height = (int) (bounds.height() * scale);

        if (0 == width || 0 == height) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setDensity((int) (DisplayMetrics.DENSITY_DEFAULT * scale));
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0x00000000);

        Paint paint = new Paint();

        ImageRect clickeImageRec = pickImageRect(false, lowestPrice);
        imageRects.set(0, clickeImageRec);

        for (int i = 0; i < imageRects.size(); i++) {
            ImageRect imageRect = imageRects.get(i);
            RectF vertexRect = vertexRects.get(i);
            RectF drawRect = new RectF(
                    (vertexRect.left - bounds.left),
                    (bounds.bottom - vertexRect.bottom),
                    (vertexRect.right - bounds.left),
                    (bounds.bottom - vertexRect.top)
            );
            drawRect.set(drawRect.left * scale, drawRect.top * scale, drawRect.right * scale, drawRect.bottom * scale);
            canvas.drawBitmap(spriteBitmap, imageRect.toRect(), drawRect, paint);
        }

        if (priceValue != 0 && priceBitmap != null) {
            RectF drawRect = new RectF(
                    (priceRect.left - bounds.left),
                    (bounds.bottom - priceRect.bottom),
                    (priceRect.right - bounds.left),
                    (bounds.bottom - priceRect.top)
            );
            drawRect.set(drawRect.left * scale, drawRect.top * scale, drawRect.right * scale, drawRect.bottom * scale);
            canvas.drawBitmap(priceBitmap, priceImageRect.toRect(), drawRect, paint);
        }

        return output;
    }

    /**
     * Lowest price gives 20 when clicked or 18, otherwise 19 or 0; EV popups take the second pair
     * because lowestPrice is false for them.
     */
    private ImageRect pickImageRect(boolean clicked, boolean lPrice) {
        if (lPrice) {
            return clicked ? OilInfoSprite4.ImageInfo.get(20) : OilInfoSprite4.ImageInfo.get(18);
        } else {
            return clicked ? OilInfoSprite4.ImageInfo.get(19) : OilInfoSprite4.ImageInfo.get(0);
        }
    }
}
