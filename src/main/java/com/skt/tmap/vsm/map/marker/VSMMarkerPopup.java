/*
 * Manages a map popup marker that draws an image, often rendered from an Android View, at a map
 * position. It also carries anchor, offset, display size, drawing flags, scale, alpha, rotation
 * and optional alternative placements. Builder writes straight into a MarkerData with no native
 * calls, and create() passes that data to the marker. The marker's setters update the Java field
 * and then forward the value to a native method, most only when it changed. Display size uses -1
 * to mean not yet set; attaching an image fills it from the bitmap's pixel size scaled to 160 dpi.
 */
package com.skt.tmap.vsm.map.marker;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.skt.tmap.vsm.data.VSMMapPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VSMMarkerPopup extends VSMMarkerBase {
	/**
	 * An alternative image with its own anchor, offset and display size; setPlacements forwards
	 * each instance to native code.
	 */
	public static final class PopupPlacement {
		private MarkerImage mViewImage;
		private float mViewAnchorX;
		private float mViewAnchorY;
		private float mViewOffsetX = 0;
		private float mViewOffsetY = 0;
		private float mViewDisplayWidth;
		private float mViewDisplayHeight;

		public PopupPlacement(@NonNull MarkerImage image, @NonNull PointF anchor) {
			mViewImage = image;
			mViewAnchorX = anchor.x;
			mViewAnchorY = anchor.y;
			// Converts bitmap pixels to 160-dpi units and rounds. A 200×100 bitmap at density 320
			// gives factor 0.5 and a 100×50 display size, which size() may later override.
			float factor = 160.0f / mViewImage.mBitmap.getDensity();
			mViewDisplayWidth = Math.round(mViewImage.mBitmap.getWidth() * factor);
			mViewDisplayHeight = Math.round(mViewImage.mBitmap.getHeight() * factor);
		}
		public PopupPlacement(@NonNull View view, @NonNull PointF anchor) {
			// Renders the view through MarkerImage.fromLayout and then sizes the placement from
			// the resulting bitmap.
			this(MarkerImage.fromLayout(view), anchor);
		}
		@NonNull
		public PopupPlacement anchor(@NonNull PointF anchor) {
			mViewAnchorX = anchor.x;
			mViewAnchorY = anchor.y;
			return this;
		}
		@NonNull
		public PopupPlacement offset(@NonNull PointF offset) {
			mViewOffsetX = offset.x;
			mViewOffsetY = offset.y;
			return this;
		}
		@NonNull
		public PopupPlacement size(@NonNull PointF size) {
			mViewDisplayWidth = size.x;
			mViewDisplayHeight = size.y;
			return this;
		}
	}
	private static class MarkerData extends MarkerBaseData {
		private VSMMapPoint mPosition;

		private float mViewAnchorX;
		private float mViewAnchorY;
		private float mViewOffsetX;
		private float mViewOffsetY;
		private float mViewDisplayWidth;
		private float mViewDisplayHeight;
		private MarkerImage mViewImage;

		private boolean mCoverPoi;
		private boolean mOverlapTestEnabled;
		private boolean mAnimationEnabled;
		private boolean mPerspectiveEnabled;
		private boolean mBlockViewBitmapScale;

		private int   mGrade;
		private float mScale;
		private float mAltitudeMeter;
		private float mAlpha;
		private float mRotation;

		private boolean mInsideScreen;
		private boolean mInsideScreenOnetime;

		private List<PopupPlacement> mPlacements;

		MarkerData() {
			mTouchable = false;
			mShowPriority = 0;
			mPosition = new VSMMapPoint(0.0, 0.0);
			mViewAnchorX = 1;
			mViewAnchorY = 0.5f;
			mViewOffsetX = 0;
			mViewOffsetY = 0;
			// -1 marks the display size as unset, so viewImage and setViewImage compute it from
			// the bitmap. viewDisplaySize and setViewSize clamp at 0 and so never store -1.
			mViewDisplayWidth = -1;
			mViewDisplayHeight = -1;
			mViewImage = null;

			mCoverPoi = false;
			mOverlapTestEnabled = false;
			mAnimationEnabled = true;
			mPerspectiveEnabled = false;
			mBlockViewBitmapScale = true;

			mGrade = 0;
			mScale = 1;
			mAltitudeMeter = 0;
			mAlpha = 1;
			mRotation = 0;

			mInsideScreen = false;
			mInsideScreenOnetime = false;

			// Starts empty, so checkValidity passes only once a view image or placements are
			// supplied.
			mPlacements = new ArrayList<PopupPlacement>();
			mInsideScreen = false;
		}
	}
	private final MarkerData markerData;
	public static class Builder extends VSMMarkerBase.Builder<Builder> {
		/**
		 * The initializer runs after the super constructor returns, so getData() gives the
		 * MarkerData created in this constructor.
		 */
		private final MarkerData markerData = (MarkerData)getData();

		public Builder(String id) {
			super(id, new MarkerData());
		}
		@NonNull
		public VSMMarkerPopup create() {
			return new VSMMarkerPopup(mId, markerData);
		}
		@NonNull
		public Builder position(@NonNull VSMMapPoint position) {
			// An invalid position is ignored and the previous one kept, which starts at (0, 0).
			if (position.checkValidity(mId)) {
				markerData.mPosition = position;
			}
			return this;
		}
		@NonNull
		public Builder viewOffset(float x, float y) {
			markerData.mViewOffsetX = x;
			markerData.mViewOffsetY = y;
			return this;
		}
		@NonNull
		public Builder viewAnchor(float x, float y) {
			markerData.mViewAnchorX = x;
			markerData.mViewAnchorY = y;
			return this;
		}
		@NonNull
		public Builder viewDisplaySize(
				@FloatRange(from = 0.0F) float width,
				@FloatRange(from = 0.0F) float height) {
			// Negative sizes become 0. Calling this before viewImage keeps the explicit size,
			// because viewImage fills the size only while a dimension is still -1; calling it
			// after overrides the computed size.
			markerData.mViewDisplayWidth = width < 0.0f ? 0.0f : width;
			markerData.mViewDisplayHeight = height < 0.0f ? 0.0f : height;
			return this;
		}
		@UiThread
		@NonNull
		public Builder viewImage(@NonNull MarkerImage image) {
			// An image with a null bitmap is ignored entirely. Here the computed size is not
			// rounded, unlike PopupPlacement and setViewImage: a 101-pixel-wide bitmap at density
			// 320 gives 50.5.
			if (image.mBitmap != null) {
				markerData.mViewImage = image;
				if (markerData.mViewDisplayWidth == -1 || markerData.mViewDisplayHeight == -1) {
					float factor = 160.0f / markerData.mViewImage.mBitmap.getDensity();
					markerData.mViewDisplayWidth = markerData.mViewImage.mBitmap.getWidth() * factor;
					markerData.mViewDisplayHeight = markerData.mViewImage.mBitmap.getHeight() * factor;
				}
			}
			return this;
		}
		@UiThread
		@NonNull
		public Builder viewLayout(@NonNull View view) {
			// Goes through viewImage, so a rendered image whose bitmap is null is ignored there
			// like any other.
			return viewImage(MarkerImage.fromLayout(view));
		}

		@NonNull
		public Builder coverPoi(boolean enable) {
			markerData.mCoverPoi = enable;
			return this;
		}
		@NonNull
		public Builder markerOverlapTestEnabled(boolean enable) {
			markerData.mOverlapTestEnabled = enable;
			return this;
		}
		@NonNull
		public Builder animationEnabled(boolean enable) {
			markerData.mAnimationEnabled = enable;
			return this;
		}
		@NonNull
		public Builder perspectiveEnabled(boolean enable) {
			markerData.mPerspectiveEnabled = enable;
			return this;
		}
		@NonNull
		public Builder blockViewBitmapScale(boolean enable) {
			markerData.mBlockViewBitmapScale = enable;
			return this;
		}
		@NonNull
		public Builder grade(int grade) {
			markerData.mGrade = grade;
			return this;
		}
		@NonNull
		public Builder scale(@FloatRange(from = 0.0f) float scale) {
			// Negative scale is clamped to 0; altitude and rotation are stored as given.
			markerData.mScale = scale < 0.0f ? 0.0f : scale;
			return this;
		}
		@NonNull
		public Builder altitude(@FloatRange(from = 0.0f) float altitude) {
			markerData.mAltitudeMeter = altitude;
			return this;
		}
		@NonNull
		public Builder alpha(@FloatRange(from = 0.0f, to = 1.0f) float alpha) {
			// Passed through markerClamp with bounds 0 and 1 before storing.
			alpha = VSMMarkerConstants.markerClamp(alpha, 0.0f, 1.0f);
			markerData.mAlpha = alpha;
			return this;
		}
		@NonNull
		public Builder rotation(@FloatRange(from = 0.0f, to = 360.0f) float rotation) {
			markerData.mRotation = rotation;
			return this;
		}

		@NonNull
		public Builder insideScreen(boolean enable, boolean onetime) {
			markerData.mInsideScreen = enable;
			markerData.mInsideScreenOnetime = onetime;
			return this;
		}

		@UiThread
		@NonNull
		public Builder placements(@NonNull PopupPlacement... placements) {
			// Arrays.asList wraps the varargs array in a fixed-size list. A call with no arguments
			// leaves the list empty, which fails checkValidity unless a view image is set.
			markerData.mPlacements = Arrays.asList(placements);
			return this;
		}
	}

	public VSMMarkerPopup(@NonNull String id) {
		super(id, new MarkerData());
		this.markerData = (MarkerData)getData();
	}
	private VSMMarkerPopup(@NonNull String id, @NonNull MarkerData data) {
		super(id, data);
		this.markerData = (MarkerData)getData();
	}
	@NonNull
	public VSMMapPoint getPosition() {
		return markerData.mPosition;
	}

	@NonNull
	public final PointF getViewAnchor() {
		// A new PointF is built on each call, so changing the result does not alter the marker.
		return new PointF(markerData.mViewAnchorX, markerData.mViewAnchorY);
	}
	@NonNull
	public final PointF getViewOffset() {
		return new PointF(markerData.mViewOffsetX, markerData.mViewOffsetY);
	}
	@NonNull
	public final PointF getViewSize() {
		return new PointF(markerData.mViewDisplayWidth, markerData.mViewDisplayHeight);
	}
	@Nullable
	public final MarkerImage getViewImage() {
		return markerData.mViewImage;
	}

	public boolean getCoverPoi() {
		return markerData.mCoverPoi;
	}
	public boolean getMarkerOverlapTestEnabled() {
		return markerData.mOverlapTestEnabled;
	}
	public boolean getAnimationEnabled() {
		return markerData.mAnimationEnabled;
	}
	public boolean getPerspectiveEnabled() {
		return markerData.mPerspectiveEnabled;
	}
	public boolean blockViewBitmapScale() {
		return markerData.mBlockViewBitmapScale;
	}
	public int getGrade() {
		return markerData.mGrade;
	}
	@FloatRange(from = 0.0f)
	public float getScale() {
		return markerData.mScale;
	}
	@FloatRange(from = 0.0f)
	public float getAltitude() {
		return markerData.mAltitudeMeter;
	}
	@FloatRange(from = 0.0f, to = 1.0f)
	public float getAlpha() {
		return markerData.mAlpha;
	}
	@FloatRange(from = 0.0f, to = 360.0f)
	public float getRotation() {
		return markerData.mRotation;
	}
	public boolean getInsideScreen() {
		return markerData.mInsideScreen;
	}

	public void setPosition(@NonNull VSMMapPoint position) {
		// An invalid position is ignored with no native call; a valid one is always sent, even if
		// equal to the current one.
		if (position.checkValidity(super.getId())) {
			markerData.mPosition = position;
			nativeSetPosition(markerData.mPosition);
		}
	}
	public void setViewAnchor(float x, float y) {
		if (markerData.mViewAnchorX != x || markerData.mViewAnchorY != y) {
			markerData.mViewAnchorX = x;
			markerData.mViewAnchorY = y;
			nativeSetViewAnchor(markerData.mViewAnchorX, markerData.mViewAnchorY);
		}
	}
	public void setViewOffset(float x, float y) {
		if (markerData.mViewOffsetX != x || markerData.mViewOffsetY != y) {
			markerData.mViewOffsetX = x;
			markerData.mViewOffsetY = y;
			nativeSetViewOffset(x, y);
		}
	}
	public void setViewSize(
			@FloatRange(from = 0.0F) float width,
			@FloatRange(from = 0.0F) float height) {
		// There is no change check, so the clamped size is always sent. A width or height of 0 set
		// here is not -1, so a later setViewImage will not recompute it.
		markerData.mViewDisplayWidth = width < 0.0f ? 0.0f : width;
		markerData.mViewDisplayHeight = height < 0.0f ? 0.0f : height;
		nativeSetViewSize(markerData.mViewDisplayWidth, markerData.mViewDisplayHeight);
	}
	@UiThread
	public void setViewImage(@Nullable MarkerImage image) {
		// Null is ignored, so the image cannot be cleared here. The image is sent before the size,
		// and the size is computed and sent only while a dimension is still -1.
		if (image != null) {
			markerData.mViewImage = image;
			nativeSetViewImage(markerData.mViewImage);
			if (markerData.mViewImage.mBitmap != null
					&& (markerData.mViewDisplayWidth == -1 || markerData.mViewDisplayHeight == -1)) {
				// Same rounded 160-dpi conversion as PopupPlacement: a 90×45 bitmap at density 240
				// gives factor 2/3 and a 60×30 size.
				float factor = 160.0f / markerData.mViewImage.mBitmap.getDensity();
				markerData.mViewDisplayWidth = Math.round(markerData.mViewImage.mBitmap.getWidth() * factor);
				markerData.mViewDisplayHeight = Math.round(markerData.mViewImage.mBitmap.getHeight() * factor);
				nativeSetViewSize(markerData.mViewDisplayWidth, markerData.mViewDisplayHeight);
			}
		}
	}
	@UiThread
	public void setViewLayout(@Nullable View view) {
		if (view != null) {
			setViewImage(MarkerImage.fromLayout(view));
		}
	}

	public void setCoverPoi(boolean coverPoi) {
		if (markerData.mCoverPoi != coverPoi) {
			markerData.mCoverPoi = coverPoi;
			nativeSetCoverPoi(markerData.mCoverPoi);
		}
	}
	public void setMarkerOverlapTestEnabled(boolean enable) {
		if (markerData.mOverlapTestEnabled != enable) {
			markerData.mOverlapTestEnabled = enable;
			nativeSetOverlapTestEnabled(markerData.mOverlapTestEnabled);
		}
	}
	public void setAnimationEnabled(boolean enable) {
		if (markerData.mAnimationEnabled != enable) {
			markerData.mAnimationEnabled = enable;
			nativeSetAnimationEnabled(markerData.mAnimationEnabled);
		}
	}
	public void setPerspectiveEnabled(boolean enable) {
		if (markerData.mPerspectiveEnabled != enable) {
			markerData.mPerspectiveEnabled = enable;
			nativeSetPerspectiveEnabled(markerData.mPerspectiveEnabled);
		}
	}
	public void setBlockViewBitmapScale(boolean enable) {
		if (markerData.mBlockViewBitmapScale != enable) {
			markerData.mBlockViewBitmapScale = enable;
			nativeSetBlockViewBitmapScale(markerData.mBlockViewBitmapScale);
		}
	}
	public void setGrade(int grade) {
		if (markerData.mGrade != grade) {
			markerData.mGrade = grade;
			nativeSetGrade(markerData.mGrade);
		}
	}
	public void setScale(@FloatRange(from = 0.0f) float scale) {
		// Clamping comes before the comparison, so a negative value while scale is already 0 sends
		// nothing.
		scale = scale < 0.0f ? 0.0f : scale;
		if (markerData.mScale != scale) {
			markerData.mScale = scale;
			nativeSetScale(markerData.mScale);
		}
	}
	public void setAltitude(@FloatRange(from = 0.0) float altitude) {
		if (markerData.mAltitudeMeter != altitude) {
			markerData.mAltitudeMeter = altitude;
			nativeSetAltitude(markerData.mAltitudeMeter);
		}
	}
	public void setAlpha(@FloatRange(from = 0.0f, to = 1.0f) float alpha) {
		alpha = VSMMarkerConstants.markerClamp(alpha, 0.0f, 1.0f);
		if (markerData.mAlpha != alpha) {
			markerData.mAlpha = alpha;
			nativeSetAlpha(markerData.mAlpha);
		}
	}
	public void setRotation(@FloatRange(from = 0.0f, to = 360.0f) float rotation) {
		if (markerData.mRotation != rotation) {
			markerData.mRotation = rotation;
			nativeSetRotation(markerData.mRotation);
		}
	}

	public void setInsideScreen(boolean enable, boolean onetime) {
		// Only enable is compared, and onetime is not stored. A call that changes only onetime
		// sends nothing; when enable changes, the given onetime goes along with it.
		if (markerData.mInsideScreen != enable) {
			markerData.mInsideScreen = enable;
			nativeSetInsideScreen(markerData.mInsideScreen, onetime);
		}
	}

	@UiThread
	public void setPlacements(@NonNull PopupPlacement... placements) {
		// The stored list is replaced, then each placement is sent by its own native call in
		// argument order. A call with no arguments stores an empty list and sends nothing.
		markerData.mPlacements = Arrays.asList(placements);

		for (PopupPlacement p : placements) {
			nativeAddPlacement(p);
		}
	}

	@Override
	protected boolean checkValidity() {
		// Needs a view image or at least one placement, plus a non-null position. The default (0,
		// 0) position counts, so a popup with only an image is valid.
		boolean res = (markerData.mViewImage != null || !markerData.mPlacements.isEmpty());
		res &= (markerData.mPosition != null);
		if (!res) {
			StringBuilder builder = new StringBuilder();
			builder.append("id:(");
			builder.append(super.getId());
			builder.append(") is invalid");
		}
		return res;
	}


	private native void nativeSetPosition(VSMMapPoint position);

	private native void nativeSetViewAnchor(float x, float y);
	private native void nativeSetViewOffset(float x, float y);
	private native void nativeSetViewSize(float width, float height);
	private native void nativeSetViewImage(MarkerImage image);

	private native void nativeSetCoverPoi(boolean coverPoi);
	private native void nativeSetOverlapTestEnabled(boolean enable);
	private native void nativeSetAnimationEnabled(boolean enable);
	private native void nativeSetPerspectiveEnabled(boolean enable);
	private native void nativeSetBlockViewBitmapScale(boolean enable);
	private native void nativeSetGrade(int grade);
	private native void nativeSetScale(float scale);
	private native void nativeSetAltitude(float altitude);
	private native void nativeSetAlpha(float alpha);
	private native void nativeSetRotation(float rotation);

	private native void nativeSetInsideScreen(boolean enable, boolean onetime);

	private native void nativeAddPlacement(PopupPlacement placement);
}
