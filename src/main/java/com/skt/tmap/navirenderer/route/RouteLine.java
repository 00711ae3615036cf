/*
 * Draws one candidate route as a route-line marker that it builds and owns. Its look comes from
 * the theme's route-selection style for its candidate name, chosen by whether it is selected. The
 * marker may be absent, either because the builder returned null or because releaseMarker handed
 * it away, so every update checks for null first. A selection change reorders the marker's show
 * priority and re-derives its line and indicator styles. A tap on the marker is forwarded to the
 * context's hit-test dispatcher with this route's index.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.CandidateRouteStyle;
import com.skt.tmap.navirenderer.theme.CongestionStyle;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.RouteSelection;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

public class RouteLine extends RouteLineComponent {

  @NonNull private final RouteLineData data;

  /**
   * Key into the theme's route selection; "default" is used when the constructor gets null.
   */
  private final @NonNull String candidateRouteName;
  @Nullable private VSMMarkerRouteLine routeLineMarker;

  /**
   * All five flags start false, so the marker is built hidden, not touchable, unselected, and with
   * traffic and turn arrows off.
   */
  private boolean trafficVisible, turnArrowVisible, visible, touchable, selected;

  /**
   * {@code RouteLine} 생성자
   *
   * <p>경로 안내사항을 표시하는 {@link RouteLine}를 생성합니다.
   *
   * @param naviContext {@link NaviContext} 객체
   * @param routeIndex 경로 인덱스
   * @param routeLineData {@link RouteLineData} 객체
   * @param candidateRouteName 후보경로 이름
   */
  public RouteLine(
      @NonNull NaviContext naviContext,
      int routeIndex,
      @NonNull RouteLineData routeLineData,
      @Nullable String candidateRouteName) {
    super(naviContext);
    data = routeLineData;
    this.candidateRouteName = (candidateRouteName == null ? "default" : candidateRouteName);

    // Built from the flag fields, which are still false at this point, and from the shared Archive
    // held by routeLineData.
    routeLineMarker =
        new VSMMarkerRouteLine.Builder(MarkerConstants.getMarkerId("ROUTE[%d]@__NaviRender__"))
            .renderOrder(MarkerConstants.MARKER_RENDERING_ORDER_ROUTELINE)
            .routeData(routeLineData.getRouteData())
            .showTraffic(trafficVisible)
            .showTurnArrow(turnArrowVisible)
            .visible(visible)
            .touchable(touchable)
            .create();

    // Checked because the builder can yield null; every later method repeats this guard.
    if (routeLineMarker != null) {
      // The click handler keeps only the context and routeIndex, so a tap reports the index passed
      // here and not any later list position.
      RouteLineMarkerClick click = new RouteLineMarkerClick(getNaviContext(), routeIndex);
      routeLineMarker.setTag(click);
    }
    // Priority and styles are applied for the unselected state, since selected is false until
    // setSelection(true).
    this.updateLineStyle();
    this.updateShowPriority();
    this.updateDirectionIndicator();
  }

  @NonNull
  private CandidateRouteStyle currentCandidateStyle() {
    RouteSelection routeSelection = getNaviContext().getObjectStyle().getRouteSelection();
    if (this.selected) {
      return routeSelection.getCandidateRoute(this.candidateRouteName).getSelectedStyle();
    }

    return routeSelection.getCandidateRoute(this.candidateRouteName).getUnselectedStyle();
  }

  private float getOutlineWidth(CandidateRouteStyle style) {
    // The same split as the navigation line: with width 20, the outline is 3.3 per side and the
    // inner line is 13.4.
    return 0.5F * style.getWidth() * 0.33F;
  }

  private float getLineWidth(CandidateRouteStyle style) {
    return style.getWidth() - (getOutlineWidth(style) * 2.0F);
  }

  private void updateLineStyle() {
    CandidateRouteStyle candidateStyle = currentCandidateStyle();
    if (routeLineMarker != null) {
      routeLineMarker.setDirectionIndicator(candidateStyle.isShowArrow());
      // Traffic colours appear only when both the theme allows congestion for this style and the
      // caller has enabled traffic.
      routeLineMarker.setTraffic(candidateStyle.isShowCongestion() && this.trafficVisible);
      CongestionStyle congestion = candidateStyle.getCongestion();
      VSMMarkerRouteLine.LineStyle mLineStyle = new VSMMarkerRouteLine.LineStyle();
      mLineStyle.mOutlineWidth = getOutlineWidth(candidateStyle);
      mLineStyle.mWidth = getLineWidth(candidateStyle);
      mLineStyle.mHeight = candidateStyle.getHeight();
      mLineStyle.mColorBasic = candidateStyle.getFillColor();
      // Passed and basic colours are the same, so a candidate route shows no visible difference
      // between driven and undriven parts.
      mLineStyle.mColorPassed = candidateStyle.getFillColor();
      mLineStyle.mColorCongestion[0] = congestion.getNoDataFillColor();
      mLineStyle.mColorCongestion[1] = congestion.getGoodFillColor();
      mLineStyle.mColorCongestion[2] = congestion.getSlowFillColor();
      mLineStyle.mColorCongestion[3] = congestion.getBadFillColor();
      mLineStyle.mOutlineColorBasic = candidateStyle.getStrokeColor();
      mLineStyle.mOutlineColorPassed = candidateStyle.getStrokeColor();
      mLineStyle.mOutlineColorCongestion[0] = congestion.getNoDataStrokeColor();
      mLineStyle.mOutlineColorCongestion[1] = congestion.getGoodStrokeColor();
      mLineStyle.mOutlineColorCongestion[2] = congestion.getSlowStrokeColor();
      mLineStyle.mOutlineColorCongestion[3] = congestion.getBadStrokeColor();
      // The opposite-direction colours copy the basic fill and outline instead of coming from the
      // theme.
      mLineStyle.mOppositeColor = mLineStyle.mColorBasic;
      mLineStyle.mOppositeOutLineColor = mLineStyle.mOutlineColorBasic;
      mLineStyle.mShadowColor = candidateStyle.getShadowColor();
      mLineStyle.mHasGlowEffect = candidateStyle.getHasGlowEffect();
      mLineStyle.mHasGradientEffect = candidateStyle.getHasGradientEffect();
      routeLineMarker.setLineStyle(mLineStyle);
    }
  }

  /** 마커를 추가합니다 */
  @Override
  public void addMarker() {
    // A null marker, whether never built or released, makes this a no-op.
    if (routeLineMarker != null) getNaviContext().getMarkerManager().addMarker(routeLineMarker);
  }

  @Override
  protected void onConfigurationDataChanged(ConfigurationData data) {
    this.updateDirectionIndicator();
  }

  @Override
  protected void onThemeChanged(ObjectStyle objectStyle) {
    updateLineStyle();
    updateDirectionIndicator();
  }

  @Override
  protected void onThemeUpdated(ObjectStyle newObjectStyle, int resultFlag) {
    // Restyles only when the updated theme's id matches the active one.
    if (mNaviContext.getObjectStyle().getThemeId() == newObjectStyle.getThemeId()) {
      onThemeChanged(newObjectStyle);
    }
  }

  /** 마커를 삭제합니다 */
  @Override
  public void removeMarker() {
    if (routeLineMarker != null) getNaviContext().getMarkerManager().removeMarker(routeLineMarker);
  }

  @Override
  public void setSelection(boolean selected) {
    // Priority is set first, then the line style, then the indicator. All three read selected, so
    // the field must change before they run.
    if (this.selected != selected) {
      this.selected = selected;
      updateShowPriority();
      updateLineStyle();
      updateDirectionIndicator();
    }
  }

  @Override
  public void setTouchable(boolean touchable) {
    if (this.touchable != touchable) {
      this.touchable = touchable;
      if (routeLineMarker != null) routeLineMarker.setTouchable(touchable);
    }
  }

  @Override
  public void setTrafficVisible(boolean trafficVisible) {
    if (this.trafficVisible != trafficVisible) {
      this.trafficVisible = trafficVisible;
      // Combines the new flag with the current style's congestion setting, the same rule
      // updateLineStyle applies.
      if (routeLineMarker != null)
        routeLineMarker.setTraffic(currentCandidateStyle().isShowCongestion() && trafficVisible);
    }
  }

  @Override
  public void setTurnArrowVisible(boolean turnArrowVisible) {
    if (this.turnArrowVisible != turnArrowVisible) {
      this.turnArrowVisible = turnArrowVisible;
      if (routeLineMarker != null) {
        // Applied directly with no view-level gating, unlike NavigationRouteLine.
        routeLineMarker.setShowTurnArrow(turnArrowVisible);
      }
    }
  }

  @Override
  public void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      if (routeLineMarker != null) routeLineMarker.setVisible(visible);
    }
  }

  private void updateDirectionIndicator() {
    // Returns early when the marker is absent, so a released line ignores theme and configuration
    // changes.
    if (routeLineMarker == null) return;

    MarkerImage image =
        getResourceManager().getImage(NaviResourceStyle.getIconPackageCode(), "ROUTE_LINE_ARROW");
    VSMMarkerRouteLine.DirectionIndicatorStyle indicatorStyle =
        new VSMMarkerRouteLine.DirectionIndicatorStyle();
    indicatorStyle.mImage = image;
    CandidateRouteStyle candidateStyle = currentCandidateStyle();
    indicatorStyle.mSize = getIndicatorSize(candidateStyle);
    indicatorStyle.mInterval = candidateStyle.getIndicatorInterval();
    indicatorStyle.mAlpha = candidateStyle.getIndicatorAlpha();
    routeLineMarker.setDirectionIndicatorStyle(indicatorStyle);
  }

  private void updateShowPriority() {
    // Selected lines get the selected-route priority and all others the plain route priority.
    if (routeLineMarker != null)
      routeLineMarker.setShowPriority(this.selected ? MarkerConstants.MARKER_PRIORITY_ROUTE_SELECTED : MarkerConstants.MARKER_PRIORITY_ROUTE);
  }

  private float getIndicatorSize(CandidateRouteStyle style) {
    return style.getIndicatorWidth();
  }

  @Override
  @NonNull
  public RouteLineData getData() {
    return data;
  }

  @Nullable
  @Override
  public VSMMarkerRouteLine releaseMarker() {
    // Hands the marker to the caller and drops the reference. Afterwards every setter and
    // removeMarker does nothing, so the caller owns the marker's removal.
    VSMMarkerRouteLine marker = routeLineMarker;
    routeLineMarker = null;
    return marker;
  }

  // -----< RouteLineMarkerClick Inner Class >-----------------
  static class RouteLineMarkerClick implements MarkerClick {

    /**
     * Captured at construction; onClick reads them, not the owning RouteLine.
     */
    final NaviContext context;
    final int routeIndex;

    RouteLineMarkerClick(NaviContext context, int routeIndex) {
      this.context = context;
      this.routeIndex = routeIndex;
    }

    @Override
    public ClickResult onClick(VSMMarkerBase marker, MeterPoint meterPoint) {
      // Passes an empty name, this route's index and the tapped point's meter coordinates to the
      // dispatcher, which returns the exclusive flag.
      boolean exclusive =
          context
              .getHitTestDispatcher()
              .dispatchRouteLineCallback("", routeIndex, meterPoint.getX(), meterPoint.getY());
      // The first flag is always true; the second is whatever the dispatcher returned.
      return new ClickResult(true, exclusive);
    }

    @Override
    public void onCalloutClick(VSMMarkerBase marker, MeterPoint meterPoint) {}
  }
}
