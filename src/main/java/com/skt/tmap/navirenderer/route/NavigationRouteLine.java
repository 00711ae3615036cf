/*
 * Wraps the route line being driven on: it configures a route-line marker it is given, restyles it
 * from the context's route-line theme, and moves its passed-section position as matched locations
 * arrive. The constructor pushes the initial flags and styles to the marker. Theme and
 * configuration callbacks re-derive the line and direction-indicator styles. View-level changes
 * resize or hide the turn arrows. updateProgress feeds each matched location to a
 * RouteProgressTracker built over the same vertex array held in data.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.theme.CongestionStyle;
import com.skt.tmap.navirenderer.theme.NaviResourceStyle;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.theme.RouteLineStyle;
import com.skt.tmap.navirenderer.theme.TurnPointStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

public class NavigationRouteLine extends RouteLineComponent {

  @NonNull private RouteLineData data;

  private VSMMarkerRouteLine routeLine;

  private VSMMarkerPoint progressMarker;
  private VSMMarkerPoint passingMarker;

  /**
   * The same array object RouteLineData returns. updateProgress indexes into it with the matched
   * location's vertex index.
   */
  @NonNull private MeterPoint[] vertices;

  private RouteProgressTracker passingCalculator;

  /**
   * Starts true while the other flags start false, so a new line is touchable but hidden, with
   * traffic and turn arrows off.
   */
  private boolean touchable = true;
  private boolean visible;
  private boolean trafficVisible;
  private boolean turnArrowVisible;
  /**
   * Starts at 0, so turn arrows stay hidden until setCurrentViewLevel passes a level of 11 or
   * more.
   */
  private int currentViewLevel = 0;

  public NavigationRouteLine(
      @NonNull NaviContext naviContext,
      @NonNull RouteLineData data,
      @NonNull VSMMarkerRouteLine routeLine) {
    super(naviContext);
    this.data = data;
    this.routeLine = routeLine;

    vertices = data.getVertices();

    passingCalculator = new RouteProgressTracker(vertices);

    // Pushes the field defaults to the marker, because the marker arrives from outside with
    // whatever state it already had.
    routeLine.setVisible(visible);
    routeLine.setTraffic(trafficVisible);
    routeLine.setShowTurnArrow(turnArrowVisible);
    routeLine.setShowPriority(MarkerConstants.MARKER_PRIORITY_ROUTE_SELECTED);
    routeLine.setTouchable(touchable);
    // Clears the marker's tag, so it carries no click handler of the kind RouteLine attaches.
    routeLine.setTag(null);
    // updateLineStyle also runs updateTurnArrow, which at the initial level 0 turns the marker's
    // turn arrows off again.
    updateLineStyle();
    updateDirectionIndicator();

    initDefaults();
    initMarkers();
  }

  private void initDefaults() {}

  private void initMarkers() {}

  /**
   * Read fresh on every call, so each update picks up the theme that is current in the context at
   * that moment.
   */
  private RouteLineStyle getRouteLineStyle() {
    return getNaviContext().getObjectStyle().getRouteLine();
  }

  private void updateDirectionIndicator() {
    if (routeLine == null) return;

    MarkerImage image =
        getResourceManager().getImage(NaviResourceStyle.getIconPackageCode(), "ROUTE_LINE_ARROW");
    VSMMarkerRouteLine.DirectionIndicatorStyle indicatorStyle =
        new VSMMarkerRouteLine.DirectionIndicatorStyle();
    indicatorStyle.mImage = image;
    RouteLineStyle routeLineStyle = getRouteLineStyle();
    // The indicator size is the style's indicator width, taken as is.
    indicatorStyle.mSize = getIndicatorSize(routeLineStyle);
    indicatorStyle.mInterval = routeLineStyle.getIndicatorInterval();
    indicatorStyle.mAlpha = routeLineStyle.getIndicatorAlpha();
    routeLine.setDirectionIndicatorStyle(indicatorStyle);
  }

  private void updateLineStyle() {
    RouteLineStyle routeLineStyle = getRouteLineStyle();
    routeLine.setDirectionIndicator(routeLineStyle.isShowArrow());

    CongestionStyle congestion = routeLineStyle.getCongestion();
    VSMMarkerRouteLine.LineStyle mLineStyle = new VSMMarkerRouteLine.LineStyle();
    mLineStyle.mOutlineWidth = getOutlineWidth(routeLineStyle);
    mLineStyle.mWidth = getLineWidth(routeLineStyle);
    mLineStyle.mHeight = routeLineStyle.getHeight();
    mLineStyle.mColorBasic = routeLineStyle.getFillColor();
    mLineStyle.mColorPassed = routeLineStyle.getPassedFillColor();
    // Congestion slots 0 to 3 hold no-data, good, slow and bad, in that order, for both fill and
    // outline; RouteLine fills them the same way.
    mLineStyle.mColorCongestion[0] = congestion.getNoDataFillColor();
    mLineStyle.mColorCongestion[1] = congestion.getGoodFillColor();
    mLineStyle.mColorCongestion[2] = congestion.getSlowFillColor();
    mLineStyle.mColorCongestion[3] = congestion.getBadFillColor();
    mLineStyle.mOutlineColorBasic = routeLineStyle.getStrokeColor();
    mLineStyle.mOutlineColorPassed = routeLineStyle.getPassedStrokeColor();
    mLineStyle.mOutlineColorCongestion[0] = congestion.getNoDataStrokeColor();
    mLineStyle.mOutlineColorCongestion[1] = congestion.getGoodStrokeColor();
    mLineStyle.mOutlineColorCongestion[2] = congestion.getSlowStrokeColor();
    mLineStyle.mOutlineColorCongestion[3] = congestion.getBadStrokeColor();
    mLineStyle.mOppositeColor = routeLineStyle.getOppositeFillColor();
    mLineStyle.mOppositeOutLineColor = routeLineStyle.getOppositeStrokeColor();
    mLineStyle.mShadowColor = routeLineStyle.getShadowColor();
    mLineStyle.mHasGlowEffect = routeLineStyle.getHasGlowEffect();
    mLineStyle.mHasGradientEffect = routeLineStyle.getHasGradientEffect();
    routeLine.setLineStyle(mLineStyle);

    updateTurnArrow();
  }

  /**
   * Below level 11 the arrow is forced off whatever turnArrowVisible says. From level 11 the arrow
   * style is rebuilt and the flag decides visibility.
   */
  private void updateTurnArrow() {
    if (currentViewLevel < 11) {
      routeLine.setShowTurnArrow(false);
    } else {
      TurnPointStyle turnPoint = getRouteLineStyle().getTurnPoint();
      VSMMarkerRouteLine.TurnArrowStyle turnArrowStyle =
          new VSMMarkerRouteLine.TurnArrowStyle();
      float arrowWidth = turnPoint.getWidth();
      // 레벨 15 미만에서는 레벨에 비례해 화살표 폭을 줄인다.
      if (currentViewLevel < 15) {
        int lvTmp = currentViewLevel - 6;
        // Scales the width by (level - 6) * 0.07. With a theme width of 10 at level 12, the factor
        // is 6 * 0.07 = 0.42 and arrowWidth is 4.2; at level 15 and above the full width is used.
        arrowWidth = (float) (arrowWidth * ((float) lvTmp * 0.07));
      }
      turnArrowStyle.mColor = turnPoint.getFillColor();
      turnArrowStyle.mOutlineColor = turnPoint.getStrokeColor();
      // The outline is 0.2 of arrowWidth on each side and the body gets the remaining 0.6; the
      // length is 4x and the head 1x. For arrowWidth 4.2 that gives outline 0.84, width 2.52,
      // length 16.8 and head 4.2.
      turnArrowStyle.mOutlineWidth = arrowWidth * 0.5F * 0.4F;
      turnArrowStyle.mWidth = arrowWidth - (turnArrowStyle.mOutlineWidth * 2);
      turnArrowStyle.mLength = 4.0F * arrowWidth;
      turnArrowStyle.mHeadSize = 2.5F * arrowWidth * 0.8F * 0.5F;
      routeLine.setTurnArrowStyle(turnArrowStyle);
      routeLine.setShowTurnArrow(turnArrowVisible);
    }
  }

  /**
   * 마커 추가는 지원하지 않습니다
   *
   * <p>항상 {@link IllegalStateException}을 던집니다
   */
  @Override
  public void addMarker() {
    // RouteLineGroup.add calls addMarker before storing the line, so adding this class to a group
    // throws before anything is recorded.
    throw new IllegalStateException("Not allow to add this marker!");
  }

  @Override
  protected void onConfigurationDataChanged(ConfigurationData data) {
    // Only the direction indicator depends on configuration here, because its arrow image is
    // fetched from the resource manager.
    updateDirectionIndicator();
  }

  @Override
  protected void onThemeChanged(ObjectStyle objectStyle) {
    updateLineStyle();
    updateDirectionIndicator();
  }

  @Override
  protected void onThemeUpdated(ObjectStyle newObjectStyle, int resultFlag) {
    // Restyles only when the updated theme has the same id as the one in use; updates to other
    // themes are ignored.
    if (mNaviContext.getObjectStyle().getThemeId() == newObjectStyle.getThemeId()) {
      onThemeChanged(newObjectStyle);
    }
  }

  /** 마커를 삭제합니다 */
  @Override
  public void removeMarker() {
    if (progressMarker != null) getNaviContext().getMarkerManager().removeMarker(progressMarker);
    if (passingMarker != null) getNaviContext().getMarkerManager().removeMarker(passingMarker);
    // The route line marker is removed unconditionally, unlike the two optional point markers.
    getNaviContext().getMarkerManager().removeMarker(routeLine);
  }

  public void setCurrentViewLevel(int viewLevel) {
    // Skips work on repeated values, so turn-arrow styles are rebuilt only when the level actually
    // changes.
    if (currentViewLevel != viewLevel) {
      currentViewLevel = viewLevel;
      updateTurnArrow();
    }
  }

  @Override
  public void setTouchable(boolean touchable) {
    if (this.touchable != touchable) {
      this.touchable = touchable;
      routeLine.setTouchable(touchable);
    }
  }

  @Override
  public void setTrafficVisible(boolean trafficVisible) {
    if (this.trafficVisible != trafficVisible) {
      this.trafficVisible = trafficVisible;
      routeLine.setTraffic(trafficVisible);
    }
  }

  @Override
  public void setTurnArrowVisible(boolean turnArrowVisible) {
    if (this.turnArrowVisible != turnArrowVisible) {
      this.turnArrowVisible = turnArrowVisible;

      // Routed through updateTurnArrow rather than set directly, so enabling arrows below level 11
      // has no visible effect until the level rises.
      updateTurnArrow();
    }
  }

  @Override
  public void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      routeLine.setVisible(visible);
    }
  }

  public void updateProgress(@NonNull MeterMatchedLocation matchedLocation) {
    // Ignores locations matched on a different route and unmatched (negative) indices, so a stale
    // or off-route fix never moves the passed position.
    if (matchedLocation.getRouteId() != getData().getRouteId() || matchedLocation.getIndex() < 0)
      return;

    if (progressMarker != null) {
      // The index is checked against the vertex count before use; an index past the end leaves the
      // progress marker where it was.
      if (matchedLocation.getIndex() < vertices.length)
        progressMarker.setPosition(vertices[matchedLocation.getIndex()].toVSMMapPoint());
    }

    // The tracker was built from the same vertices, and its result becomes the boundary between
    // the passed and unpassed colours.
    routeLine.setPassingPosition(passingCalculator.computeProgress(matchedLocation, passingMarker));
  }

  private float getIndicatorSize(RouteLineStyle style) {
    return style.getIndicatorWidth();
  }

  private float getOutlineWidth(RouteLineStyle style) {
    // The outline per side is 0.165 of the theme width. With width 20 that gives an outline of
    // 3.3.
    return 0.5F * style.getWidth() * 0.33F;
  }

  private float getLineWidth(RouteLineStyle style) {
    // The inner width is what remains after both outlines. With width 20: 20 - 6.6 = 13.4, and 3.3
    // + 13.4 + 3.3 = 20.
    return style.getWidth() - (this.getOutlineWidth(style) * 2.0F);
  }

  @Override
  @NonNull
  public RouteLineData getData() {
    return data;
  }
}
