/*
 * Follows the map's current location once a second on its own thread. Each pass reads the location
 * from the map view, centers the map on it and moves the overlay marker there. startUpdating adds
 * the marker and starts the thread; stopUpdating clears the flag and removes the markers.
 */
package com.skt.tmap;

import com.skt.tmap.overlay.LocationMarkerOverlay;

public class LocationUpdateThread extends Thread {
  private TMapView mapView; // 지도뷰
  private LocationMarkerOverlay overlay; // 위치 오버레이
  /**
   * Volatile so the worker thread sees stopUpdating's change; it is checked only at the top of
   * each pass.
   */
  private volatile boolean running; // 동작중 유무

  public LocationUpdateThread(TMapView mapView, LocationMarkerOverlay overlay) {
    this.mapView = mapView;
    this.overlay = overlay;
    this.running = false;
  }

  public void stopUpdating() {
    running = false;
    overlay.removeMarkers();
  }

  /**
   * Starts this Thread, so it can run only once; a second call makes Thread.start throw.
   */
  public void startUpdating() {
    running = true;
    overlay.addLocationMarker();
    start();
  }

  @Override
  public void run() {
    while(running) {
      try {
        TMapPoint point = mapView.getLocationPoint();
        mapView.setMapCenterPoint(point.getLatitude(),point.getLongitude());
        overlay.setLocationPoint(point);
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      } catch (Exception e) {
        e.printStackTrace();
        try {
          Thread.sleep(1000);
        } catch (InterruptedException ie) {
          Thread.currentThread().interrupt();
          break;
        }
      }
    }
  }

  public boolean isRunning() {
    return running;
  }
}
