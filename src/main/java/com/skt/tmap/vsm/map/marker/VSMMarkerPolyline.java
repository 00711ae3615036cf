/*
 * Holds the Java-side state of a map polyline marker and mirrors changes to it into native
 * rendering code. That state is a point list, fill and stroke colours, two widths, a four-entry
 * dash pattern and an optional icon. A Builder fills a MarkerData with no native calls, and
 * create() hands that data to a new marker. After that, each setter updates its field and then
 * calls the matching native method. Colour, width and dash setters skip the native call when
 * nothing changed, while points and icon are always resent.
 */
package com.skt.tmap.vsm.map.marker;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VSMMarkerPolyline extends VSMMarkerBase {
	/**
	 * Length of every stored dash-style array; normalizeDashStyle pads or truncates input to this
	 * size.
	 */
	public static final int LINE_DASHSTYLE_COUNT = 4;
	private static class MarkerData extends MarkerBaseData {
		List<VSMMapPoint> mPoints;
		int mFillColor;
		int mStrokeColor;
		float mStrokeWidth;
		float mLineWidth;			// 선 굵기
		int[] mLineDashStyle;		// 선 보조 무늬
		MarkerImage mIcon;

		MarkerData() {
			// Defaults are opaque black (ARGB 0xFF000000) with both widths at 1, so a marker with
			// at least one point passes checkValidity without further styling.
			mRenderOrder = RENDERING_ORDER_BEFORE_POI;
			mPoints = new ArrayList<>();
			mFillColor = 0xFF000000;
			mStrokeColor = 0xFF000000;
			mStrokeWidth = 1.0f;
			mLineWidth = 1.0f;
			mLineDashStyle = new int[LINE_DASHSTYLE_COUNT];
			Arrays.fill(mLineDashStyle, 0);
			mIcon = null;
		}
	}
	private final MarkerData markerData;
	public static class Builder extends VSMMarkerBase.Builder<Builder> {
		/**
		 * A field initializer runs after super(id, new MarkerData()) returns, so getData() here
		 * yields the MarkerData just passed up, which makes the cast hold.
		 */
		private final MarkerData markerData = (MarkerData)getData();
		public Builder(String id) {
			super(id, new MarkerData());
		}
		@NonNull
		public VSMMarkerPolyline create() {
			return new VSMMarkerPolyline(mId, markerData);
		}
		@NonNull
		public Builder add(@NonNull VSMMapPoint point) {
			// A point that fails its own validity check is dropped silently, and the builder is
			// still returned for chaining.
			if (point.checkValidity(mId)) {
				markerData.mPoints.add(point);
			}
			return this;
		}
		@NonNull
		public Builder addAll(@NonNull List<VSMMapPoint> points) {
			// When the list check fails, none of the points are added, not only the failing ones.
			if (!MapConstant.checkPointsValidity(points, mId)) {
				return this;
			}
			markerData.mPoints.addAll(points);
			return this;
		}
		@NonNull
		public Builder points(@NonNull List<VSMMapPoint> points) {
			if (!MapConstant.checkPointsValidity(points, mId)) {
				return this;
			}
			// Replaces rather than appends, but only after the new list passes the check, so a
			// rejected list leaves the earlier points in place.
			markerData.mPoints.clear();
			markerData.mPoints.addAll(points);
			return this;
		}
		@NonNull
		public Builder fillColor(int color) {
			markerData.mFillColor = color;
			return this;
		}
		@NonNull
		public Builder strokeColor(int color) {
			markerData.mStrokeColor = color;
			return this;
		}
		@NonNull
		public Builder strokeWidth(@FloatRange(from = 0.0F) float width) {
			// Negative widths are clamped, e.g. -2.5f is stored as 0.0f.
			markerData.mStrokeWidth = width < 0.0f ? 0.0f : width;
			return this;
		}
		@NonNull
		public Builder lineWidth(@FloatRange(from = 0.0F) float width) {
			markerData.mLineWidth = width < 0.0f ? 0.0f : width;
			return this;
		}
		@NonNull
		public Builder lineDashStyle(@Nullable int[] style) {
			markerData.mLineDashStyle = normalizeDashStyle(style);
			return this;
		}
		@NonNull
		public Builder icon(@Nullable MarkerImage image) {
			markerData.mIcon = image;
			return this;
		}
	}

	public VSMMarkerPolyline(String id) {
		super(id, new MarkerData());
		markerData = (MarkerData)getData();
	}
	private VSMMarkerPolyline(String id, MarkerData data) {
		super(id, data);
		markerData = (MarkerData)getData();
	}
	@NonNull
	public List<VSMMapPoint> getPoints() {
		// Returns a copy, so editing the result neither changes the marker nor reaches native
		// code.
		return new ArrayList<>(markerData.mPoints);
	}
	public void setPoints(@NonNull List<VSMMapPoint> points) {
		if (!MapConstant.checkPointsValidity(points, super.getId())) {
			return;
		}
		markerData.mPoints.clear();
		markerData.mPoints.addAll(points);
		// Sends the stored list, refilled from the caller's list, after the check has passed; a
		// rejected list sends nothing.
		nativeSetPoints(markerData.mPoints);
	}
	public int getFillColor() {
		return markerData.mFillColor;
	}
	public void setFillColor(int color) {
		if (markerData.mFillColor != color) {
			markerData.mFillColor = color;
			nativeSetFillColor(color);
		}
	}
	public int getStrokeColor() {
		return markerData.mStrokeColor;
	}
	public void setStrokeColor(int color) {
		if (markerData.mStrokeColor != color) {
			markerData.mStrokeColor = color;
			nativeSetStrokeColor(color);
		}
	}
	@FloatRange(from = 0.0f)
	public float getStrokeWidth() {
		return markerData.mStrokeWidth;
	}
	public void setStrokeWidth(@FloatRange(from = 0.0f) float width) {
		// Clamping happens before the comparison, so passing -1 while the width is already 0 sends
		// nothing.
		if (width < 0) {
			width = 0;
		}
		if (markerData.mStrokeWidth != width) {
			markerData.mStrokeWidth = width;
			nativeSetStrokeWidth(width);
		}
	}
	@FloatRange(from = 0.0f)
	public float getLineWidth() {
		return markerData.mLineWidth;
	}
	public void setLineWidth(@FloatRange(from = 0.0) float width) {
		if (width < 0) {
			width = 0;
		}
		if (markerData.mLineWidth != width) {
			markerData.mLineWidth = width;
			nativeSetLineWidth(width);
		}
	}
	@Size(LINE_DASHSTYLE_COUNT)
	public int[] getLineDashStyle() {
		return markerData.mLineDashStyle;
	}
	public void setLineDashStyle(@Size(LINE_DASHSTYLE_COUNT) int[] style) {
		// style must hold at least four entries, because all four are indexed before normalizing.
		// At the first differing entry the whole array is normalized, stored and sent once, and
		// the loop stops. If all four match, nothing is sent.
		for (int i = 0; i < LINE_DASHSTYLE_COUNT; ++i) {
			if (markerData.mLineDashStyle[i] != style[i]) {
				markerData.mLineDashStyle = normalizeDashStyle(style);
				nativeLineDashStyle(markerData.mLineDashStyle);
				break;
			}
		}
	}
	public MarkerImage getIcon() {
		return markerData.mIcon;
	}
	public void setIcon(@Nullable MarkerImage image) {
		markerData.mIcon = image;
		// Sent on every call, even when the same image or null is set again.
		nativeSetIcon(markerData.mIcon);
	}
	@Override
	protected boolean checkValidity() {
		// Valid only with at least one point and at least one of: positive stroke width, positive
		// line width, or an icon. For example, points with both widths 0 and no icon fail.
		boolean res = !markerData.mPoints.isEmpty();
		res &= (markerData.mStrokeWidth > 0 || markerData.mLineWidth > 0 || markerData.mIcon != null);
		if (!res) {
			StringBuilder builder = new StringBuilder();
			builder.append("id:(");
			builder.append(super.getId());
			builder.append(") is invalid");
		}
		return res;
	}
	private static int[] normalizeDashStyle(@Nullable int[] style) {
		// Copies up to four entries and zero-fills the rest: {5, 3} becomes {5, 3, 0, 0}, {1, 2,
		// 3, 4, 5} becomes {1, 2, 3, 4}, and null becomes all zeros. A fresh array is always
		// returned, so the caller's array is never the one stored.
		int[] ret = new int[LINE_DASHSTYLE_COUNT];
		int len = (style == null ? 0 : Math.min(style.length, LINE_DASHSTYLE_COUNT));
		for (int i = 0; i < len; ++i) {
			ret[i] = style[i];
		}
		for (int i = len; i < LINE_DASHSTYLE_COUNT; ++i) {
			ret[i] = 0;
		}
		return ret;
	}

	private native void nativeSetPoints(@NonNull List<VSMMapPoint> points);
	private native void nativeSetFillColor(int color);
	private native void nativeSetStrokeColor(int color);
	private native void nativeSetStrokeWidth(float width);
	private native void nativeSetLineWidth(float width);
	private native void nativeLineDashStyle(@Size(LINE_DASHSTYLE_COUNT) int[] style);
	private native void nativeSetIcon(@Nullable MarkerImage image);
}
