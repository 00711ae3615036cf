/*
 * Base type for route lines that a group manages. Subclasses supply the data and the marker
 * lifecycle (add, remove) and the display flags. setSelection and releaseMarker have defaults that
 * do nothing or return null.
 */
package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.map.marker.VSMMarkerRouteLine;

public abstract class RouteLineComponent extends Component {

  public RouteLineComponent(@NonNull NaviContext context) {
    super(context);
  }

  public abstract void addMarker();

  @NonNull
  public BBox getBound() {
    // Delegates to the data, whose getBound returns a fresh copy, so callers such as a group union
    // can grow it freely.
    return getData().getBound();
  }

  @NonNull
  public abstract RouteLineData getData();

  /**
   * The default keeps no marker to hand over, so it returns null.
   */
  public VSMMarkerRouteLine releaseMarker() {
    return null;
  }

  public abstract void removeMarker();

  public void setSelection(boolean selection) {
    // Does nothing by default.
  }

  public abstract void setTouchable(boolean touchable);

  public abstract void setTrafficVisible(boolean visible);

  public abstract void setTurnArrowVisible(boolean visible);

  public abstract void setVisible(boolean visible);
}
