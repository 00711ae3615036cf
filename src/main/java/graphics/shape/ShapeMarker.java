/*
 * Holds one bitmap marker with its index, group, scale, bounds, selection flag and depth. Only the
 * constructor sets the other fields; setDepth changes depth alone.
 */
package graphics.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ShapeMarker {
    private int index, groupId;
    private Bitmap bitmap;
    private float scaleX, scaleY;
    private RectF bounds;
    private boolean selected;
    private int depth;

    /**
     * bounds is stored by reference, so later edits to the caller's RectF show through getBounds
     * and equals.
     */
    public ShapeMarker(int index, int groupId, Bitmap bitmap, float scaleX, float scaleY, RectF bounds, boolean isSelected, int depth) {
        this.index = index;
        this.groupId = groupId;
        this.bitmap = bitmap;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.bounds = bounds;
        this.selected = isSelected;
        this.depth = depth;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Markers are equal when group, index, both scales and all four bounds edges match; bitmap,
     * selection and depth are ignored, so two markers differing only in depth are equal. Floats
     * compare with ==, so NaN never matches and 0.0 equals -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShapeMarker)) {
            return false;
        }

        ShapeMarker other =  (ShapeMarker) obj;

        return  other.getGroupId() == groupId
                &&  other.getIndex() == index
                &&  other.getScaleY() == scaleY
                &&  other.getScaleX() == scaleX
                &&  other.getBounds().left == bounds.left
                &&  other.getBounds().right == bounds.right
                &&  other.getBounds().top == bounds.top
                &&  other.getBounds().bottom == bounds.bottom;
    }

    public RectF getBounds() {
        return bounds;
    }

    public int getGroupId() {
        return groupId;
    }

    public float getScaleX() {
        return scaleX;
    }

    public int getDepth() {
        return depth;
    }
}
