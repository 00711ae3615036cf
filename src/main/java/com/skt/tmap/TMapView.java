/*
 * Wraps a vector map engine in a FrameLayout and turns its touch, gesture, camera and sensor
 * events into geographic callbacks for the host app. Construction only stores the context, a
 * shared TileHelper, a Handler and a default location; the engine does not exist yet.
 * setSKTMapApiKey requests authorization; on success initVsmHelper restarts VsmHelper, whose
 * success callback posts initMapEngine through the handler. initMapEngine builds the VSMMapView,
 * the overlay and location managers, the logo and the sensors, binds listeners and then calls
 * onMapReady. Most public methods dereference mapEngine, mapView, overlayManager or iconManager,
 * so they need initMapEngine to have run first.
 */
package com.skt.tmap;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import poi.PoiItem;

import com.skt.tmap.overlay.CircleMarkerItem;
import com.skt.tmap.overlay.GroundMarkerItem;
import com.skt.tmap.overlay.LocationMarkerOverlay;
import com.skt.tmap.overlay.MarkerOverlayManager;
import com.skt.tmap.overlay.PointMarkerItem;
import com.skt.tmap.overlay.PolygonItem;
import com.skt.tmap.overlay.PolylineItem;
import com.skt.tmap.overlay.TMapMarkerItem2;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.map.MapTouchEventHandler;
import com.skt.tmap.vsm.map.VSMMapView;
import com.skt.tmap.vsm.map.VSMMapViewSettings;

import java.util.ArrayList;

/**
 * Child views are the engine's VSMMapView, added in initMapEngine, and the logo ImageView, added
 * after it by setTMapLogoPosition, so the logo sits above the map.
 */
public class TMapView extends FrameLayout {
    private static final String TAG = TMapView.class.getSimpleName();
	/**
	 * Chosen by setTMapLogoPosition to pick the logo's layout gravity; initLogo starts with
	 * POSITION_BOTTOM_RIGHT.
	 */
	public enum LogoPosition {
		POSITION_BOTTOM_LEFT, POSITION_BOTTOM_MIDDLE, POSITION_BOTTOM_RIGHT
	}
	/**
	 * These four bounds form the box tested by isInKorea; its comparisons are strict, so a point
	 * exactly on an edge counts as outside.
	 */
	public static final double MAX_LATITUDE = 39.036253;
	public static final double MAX_LONGITUDE = 132.550049;
    public static final double MIN_LATITUDE = 32.814978;
	public static final double MIN_LONGITUDE = 124.661865;

	public enum PoiScale {
		SMALL, NORMAL, LARGE
	}
	/**
	 * Each constant's toString returns the style string that setMapType hands to
	 * mapEngine.setMapStyle, so editing a toString changes which engine style is requested.
	 */
	public enum MapType {
		DEFAULT {
			@NonNull
			@Override
			public String toString() {
				return DEFAULT_MAP_STYLE;
			}
		},
		SATELLITE {
			@NonNull
			@Override
			public String toString() {
				return SATELLITE_MAP_STYLE;
			}
		},
		NIGHT {
			@NonNull
			@Override
			public String toString() {
				return NIGHT_MAP_STYLE;
			}
		}
	}

	private static final String DEFAULT_MAP_STYLE = "TMAP:DEFAULT";
	/**
	 * Only stored and read back here; initMapEngine resets it to false and nothing in this class
	 * acts on it.
	 */
	private boolean enableClustering;
	/**
	 * Read by sensorListener on every sensor event; when false, readings are ignored even if the
	 * listener is still registered.
	 */
	private boolean compassMode;
	private MapType mapType;
	private Context context;
	/**
	 * Half the display density, floored at 1.0, used to scale the padding in getBoundsZoomPoint;
	 * density 3.0 gives 1.5, density 1.5 gives 0.75 and is raised to 1.0.
	 */
	public float   densityScale;
	/**
	 * Multiplies the 256-pixel tile width in getBoundsZoomPoint; initMapEngine caps it at 1.0.
	 */
	private float   dpiScale;
    /**
     * Created in initView with no Looper argument, so it posts to the constructing thread;
     * vsmInitCallback uses it to run initMapEngine there.
     */
    private Handler handler;

    private VSMMapView mapView;
    private TileHelper    helper;

	private ImageView logoView;
	/**
	 * Given a fixed default in initView; setLocationPoint mutates this same object, so a reference
	 * from getLocationPoint sees later changes.
	 */
	private TMapPoint locationPoint;

	private MapEngine mapEngine;
    /**
     * Null until initMapEngine; setIcon, setSightImage and the other delegating methods do not
     * check, so they must wait for onMapReady.
     */
    @Nullable
    private LocationMarkerOverlay iconManager;
	/**
	 * Null until initMapEngine; every overlay call, including those inside the touch and gesture
	 * listeners, goes through it unchecked.
	 */
	@Nullable
	private MarkerOverlayManager         overlayManager;
	private OnCallOutRightButtonClickListener callOutListener;
	private OnEnableScrollWithZoomListener enableScrollListener;
	private OnDisableScrollWithZoomListener disableScrollListener;
	private OnReverseLabelClickListener     reverseLabelListener;
	private SensorManager                   sensorManager;
	private Sensor                          accelerometer;
	private Sensor                          magnetometer;
	/**
	 * Heading in degrees last applied to the map by sensorListener; new angles are measured
	 * against it with angleDelta.
	 */
	private float                           previousHeading;
	/**
	 * Minimum heading change in degrees needed before the map is rotated again; sensorListener
	 * widens or resets it.
	 */
	private float                           rotationStep;
	/**
	 * Latest accelerometer and magnetometer values, each cloned in calcAzimuth; lastGravity is the
	 * gravity array as of the last valid angle, compared by hasRotationChanged.
	 */
	float[] gravity;
	float[] geomagnetic;
	float[] lastGravity;
	private static final String NIGHT_MAP_STYLE     = "TMAP:NIGHT";
    private static final String SATELLITE_MAP_STYLE = "SAM:DEFAULT";

    public TMapView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

	public boolean getEnableClustering() {
		return enableClustering;
	}

	/**
	 * Returns the stored object itself, not a copy.
	 */
	public TMapPoint getLocationPoint() {
		return locationPoint;
	}

	/**
	 * Null until initMapEngine sets MapType.DEFAULT.
	 */
	public MapType getMapType() {
		return mapType;
	}

    /**
     * Set as VsmHelper's listener by initVsmHelper; errors and progress are ignored, so a failed
     * resource load never reaches initMapEngine or onMapReady.
     */
    private final VsmHelper.ResourceListener vsmInitCallback = new VsmHelper.ResourceListener() {
        @Override
        public void onSuccess() {
            // Posting through handler makes initMapEngine, which creates and adds views, run on
            // the thread that constructed this view rather than on the callback's thread.
            handler.post(this::onVsmReady);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
        }

        @Override
        public void onProgress2(int totalSize, int downloadedProgress) {
        }

        private void onVsmReady() {
            initMapEngine();
        }
    };

    /**
     * Registered on the engine by initMapEngine; keeps overlay markers, callouts and clusters in
     * step with camera changes.
     */
    private final MapEngine.OnMapViewInfoChangeListener mapInfoListener = new MapEngine.OnMapViewInfoChangeListener() {
        @Override
        public void OnUpdateMyPosition(VSMMapPoint position) {
            // Marker hit rectangles are recomputed immediately, while callout repositioning is
            // moved to the UI thread; the cast requires the constructor's context to be an
            // Activity, otherwise a ClassCastException is thrown.
            overlayManager.updateMarkerRects();
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    overlayManager.updateCalloutPosition();
                }
            });
        }

        @Override
        public void OnUpdateRotationAngle(float rotation) {
            // The angle is negated so markers and POIs turn opposite to the map and keep their
            // screen orientation.
            overlayManager.rotateMarkers(-rotation);
            overlayManager.rotatePois(-rotation);
        }

        @Override
        public void OnUpdateViewLevel(int viewLevel) {
            // Clusters depend on the view level, so they are rebuilt on every level change.
            overlayManager.updateClustering();
        }

        @Override
        public void OnUserGestureBegan() {

        }

        @Override
        public void OnUserGestureEnded(boolean bMoving) {
            // Reports the camera center and zoom at the end of each gesture, whether or not the
            // map moved.
            if (disableScrollListener != null) {
                double latitude = mapEngine.getMapCenterGEO().getLatitude();
                double longitude = mapEngine.getMapCenterGEO().getLongitude();
                TMapPoint etcPoint = new TMapPoint(latitude, longitude);
                disableScrollListener.onScrollDisabledAtZoom((float) mapEngine.getCameraPosition().zoom, etcPoint);
            }
        }

        @Override
        public void OnCameraAnimationBegan() {

        }

        @Override
        public void OnCameraAnimationEnded() {

        }

        @Override
        public void OnUpdateTiltAngle(float tiltAngle) {

        }

        @Override
        public void OnMapLoadComplete() {

        }
    };

    /**
     * Set on mapView; ACTION_MASK strips the pointer index bits, and only ACTION_UP and
     * ACTION_MOVE are handled. Both handlers return false, so the event still goes on to the
     * view's own touch handling and the gesture detector.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            boolean result = false;
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    result = handleTouchUp(event);
                    // Calls performClick on every finger lift so accessibility click handling sees
                    // the touch as a click.
                    view.performClick();
                    break;
                case MotionEvent.ACTION_MOVE:
                    result = handleMapMoved(event);
                    break;
            }

            return result;
        }
    };

    /**
     * Every callback returns false, so none of these gestures is consumed here.
     */
    private final MapTouchEventHandler.OnGestureListener gestureListener = new MapTouchEventHandler.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Fires on finger down, not on release: the map point and the markers and POIs under
            // the pixel go to onMapClickWithItems before the gesture is known to be a tap.
            float x = e.getX();
            float y = e.getY();
            TMapPoint tMapPoint = screenToGeo(x, y);
            PointF point = new PointF(x, y);
            ArrayList<PointMarkerItem> items = overlayManager.getMarkerItemsAt(point);
            ArrayList<PoiItem> pois = overlayManager.getPoisAt(point);

            if (clickListener != null)
                clickListener.onMapClickWithItems(items, pois, tMapPoint, point);

            return false;
        }

        @Override
        public boolean onLongPress(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            TMapPoint tMapPoint = screenToGeo(x, y);
            PointF point = new PointF(x, y);
            ArrayList<PointMarkerItem> items = overlayManager.getMarkerItemsAt(point);
            ArrayList<PoiItem> pois = overlayManager.getPoisAt(point);

            if (longClickListener != null)
                longClickListener.onMapLongClick(items, pois, tMapPoint);

            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTap(MotionEvent e) {
            // A single tap first starts the asynchronous reverse-label lookup, then selects any
            // marker under the tap.
            handleReverseLabelTap(e);
            handleSingleTapOverlay(e);

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

    };

    /**
     * Rotates the map to the device heading while compassMode is on. Example: previousHeading 10
     * and angle 16 give delta 6, above rotationStep 4, so the map rotates; if gravity has not
     * changed since the last valid angle and 4 < 6 < 8, rotationStep becomes 7, so the next
     * rotation needs more than 7 degrees. Any gravity change puts it back to 4.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (compassMode) {
                float angle = calcAzimuth(event.sensor.getType(), event.values);
                // calcAzimuth returns -1 until both sensors have reported, so the -1 test below
                // skips rotation and leaves previousHeading and lastGravity untouched.
                float delta = angleDelta(previousHeading, angle);
                if (angle != -1) {
                    if (delta > rotationStep) {
                        mapEngine.setRotationAngle(angle, true);
                        if (hasRotationChanged()) {
                            rotationStep = DEFAULT_ROTATION_STEP;
                        } else if (rotationStep < delta && delta < 2 * DEFAULT_ROTATION_STEP) {
                            rotationStep = (int) delta + 1;
                        }
                        previousHeading = angle;
                    }
                    // Copies the reference, not the values; a later accelerometer event replaces
                    // gravity with a new clone, which hasRotationChanged then compares by value.
                    lastGravity = gravity;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    /**
     * Default rotationStep in degrees, restored by sensorListener when gravity changes and by
     * initMapEngine.
     */
    private int DEFAULT_ROTATION_STEP = 4;
    /**
     * Holds the current or recently stopped tracker; setTrackingMode replaces it and clears it
     * after a delay.
     */
    private LocationUpdateThread m_trackingThread = null;

    /**
     * Saves the event's values, then, once both arrays exist, builds a rotation matrix and takes
     * the azimuth in radians, converts it to degrees and moves it from -180..180 into 0..360;
     * landscape adds 90. Example: -30 becomes 330, and in landscape 420, so results can exceed
     * 360. Without both readings the -1 sentinel is returned.
     */
    private float calcAzimuth(int eventSensorType, float[] eventSensorValues) {
        float[] R = new float[9];
        float[] orientation = {-1.0f, -1.0f, -1.0f};

        if (eventSensorType == Sensor.TYPE_ACCELEROMETER) {
            gravity = eventSensorValues.clone();
        } else if (eventSensorType == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = eventSensorValues.clone();
        }

        if (gravity != null && geomagnetic != null) {

            SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
            SensorManager.getOrientation(R, orientation);

            float azimuth = (float) Math.toDegrees(orientation[0]);
            orientation[0] = azimuth;

            if (azimuth < 0) { // -180 ~ 180  -> 0 ~ 360
                orientation[0] = azimuth + 360;
            }

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation[0] = orientation[0] + 90;
            }
        }

        return orientation[0];
    }

    /**
     * The lookup uses the tapped map point and the zoom level at tap time; the listener gets the
     * result from the TmapOpenApi callback.
     */
    private void handleReverseLabelTap(MotionEvent event) {
        if (reverseLabelListener != null) {
            TMapPoint tMapPoint = screenToGeo(event.getX(), event.getY());
            TmapOpenApi.reverseLabelAsync(tMapPoint, this.getZoomLevel(), new TmapOpenApi.ReverseLabelCallback() {
                @Override
                public void onResult(final MapLabelInfo info) {

                    reverseLabelListener.onReverseLabelClick(info);
                }

            });
        }
    }

    private void handleSingleTapOverlay(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        // Hands the pixel to the overlay manager for marker selection.
        overlayManager.selectMarkerAt(point);
    }

    /**
     * Reports the current center and zoom on every move event, letting the listener track the
     * camera while a drag is in progress.
     */
    private boolean handleMapMoved(MotionEvent event) {
        if (enableScrollListener != null) {
            double latitude = mapEngine.getMapCenterGEO().getLatitude();
            double longitude = mapEngine.getMapCenterGEO().getLongitude();
            TMapPoint etcPoint = new TMapPoint(latitude, longitude);
            enableScrollListener.onScrollEnabledAtZoom((float) mapEngine.getCameraPosition().zoom, etcPoint);
        }
        return false;
    }

    /**
     * Hit-testing runs only when a click listener is set; the result is always false so the touch
     * is not consumed.
     */
    private boolean handleTouchUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        if (clickListener != null) {
            TMapPoint tMapPoint = screenToGeo(x, y);
            PointF point = new PointF(x, y);
            ArrayList<PointMarkerItem> items = overlayManager.getMarkerItemsAt(point);
            ArrayList<PoiItem> pois = overlayManager.getPoisAt(point);

            clickListener.onMapTouchUp(items, pois, tMapPoint, point);
        }
        return false;
    }

    private OnMapReadyListener         mapReadyListener;
    private OnApiKeyListener           apiKeyListener;
    private OnMapClickListener         clickListener;
    private OnMapLongClickListener     longClickListener;

    /**
     * Measures the distance between a1 and a2 and between b1 and b2, then walks from the engine's
     * maximum zoom level down and returns the first level i where M[i] * 512 exceeds both, or 0 if
     * none does. Example: distances 1000 and 800 fail at 19, 18 and 17 (M[17] * 512 is about
     * 611.5) and pass at 16 (about 1223), so 16 is returned. The level indexes M directly, so the
     * engine's levels must lie within its 20 entries.
     */
    private int calcZoomForBounds(TMapPoint a1, TMapPoint a2, TMapPoint b1, TMapPoint b2) {
        double latDistance = TileHelper.distanceBetween(a1, a2);
        double lonDistance = TileHelper.distanceBetween(b1, b2);

        double M[] = new double[] {
                156543.033928041, 78271.51696402048, 39135.75848201023,
                19567.87924100512, 9783.93962050256, 4891.96981025128,
                2445.98490512564, 1222.99245256282, 611.49622628141,
                305.7481131407048, 152.8740565703525, 76.43702828517624,
                38.21851414258813, 19.10925707129406, 9.554628535647032,
                4.777314267823516,2.388657133911758, 1.194328566955879,
                0.5971642834779395, 0.2985821417389698
        };

        // The same 512 factor is applied to both distances, so the width and height tests use one
        // size.
        double swidth = 512.0F;
        double sheight = 512.0F;

        int maxZoomLevel = mapEngine.getMaxZoomLevel();
        int minZoomLevel = mapEngine.getMinZoomLevel();

        int zLevel = 0;
        for (int i = maxZoomLevel; i >= minZoomLevel; i--) {
            if ((M[i] * swidth) > latDistance && (M[i] * sheight) > lonDistance) {
                zLevel = i;
                break;
            }
        }
        return zLevel;
    }

    /**
     * Returns the absolute difference, wrapping across 0/360 when it exceeds 180. Example: a =
     * 350, b = 10 gives da 340; since b < a, the result is (360 - 350) + (10 + 1) = 21.
     */
    private float angleDelta(float a, float b) {
        float da = 0.0F;
        da = Math.abs(b - a);

        // case: -179 ~ 180
        if (da > 180) {
            if (b > a) {
                return (360 - b) + (a + 1);
            } else {
                return (360 - a) + (b + 1);
            }
        }
        return da;
    }

    /**
     * Pixel coordinates are truncated to ints before conversion; the engine's point is unpacked
     * into a new TMapPoint in latitude, longitude order.
     */
    private TMapPoint screenToGeo(float x, float y) {
        VSMMapPoint wgs84 = mapEngine.screenToWgs84((int) x, (int) y);
        return new TMapPoint(wgs84.getLatitude(), wgs84.getLongitude());
    }

    /**
     * Only state that needs no engine is set here; everything tied to the map waits for
     * initMapEngine.
     */
    private void initView(Context context) {
		this.context = context;
		helper = TileHelper.getOrCreateInstance(context);
		handler = new Handler();

		locationPoint = new TMapPoint();
		locationPoint.setLatitude(37.566474);
		locationPoint.setLongitude(126.985022);
	}

	// Binds the listeners the hosting context implements; others are skipped.
	private void bindCallbacks() {
		try {
			// A failed cast throws ClassCastException, which is swallowed and leaves the field as
			// it was; a successful cast replaces any listener set earlier through the public
			// setters.
			mapReadyListener = (OnMapReadyListener) context;
		} catch (Exception e) {

		}
		try {
            apiKeyListener = (OnApiKeyListener) context;
		} catch (Exception e) {

		}
		try {
			longClickListener = (OnMapLongClickListener) context;
		} catch (Exception e) {

		}
		try {
			clickListener = (OnMapClickListener) context;
		} catch (Exception e) {

		}
		try {
			callOutListener = (OnCallOutRightButtonClickListener) context;
		} catch (Exception e) {

		}
		try {
			enableScrollListener = (OnEnableScrollWithZoomListener) context;
		} catch (Exception e) {

		}
		try {
			disableScrollListener = (OnDisableScrollWithZoomListener) context;
		} catch (Exception e) {

		}
		try {
			reverseLabelListener = (OnReverseLabelClickListener) context;
		} catch (Exception e) {

		}
	}

	/**
	 * Must run before any call to setTMapLogoPosition or setVisibleLogo, which use logoView;
	 * setTMapLogoPosition also adds it to the layout.
	 */
	private void initLogo() {
		logoView = new ImageView(helper.getContext());
		Bitmap bitmap = helper.loadBitmap(R.drawable.poweredby);
		logoView.setImageBitmap(bitmap);
		setTMapLogoPosition(LogoPosition.POSITION_BOTTOM_RIGHT);
	}

	/**
	 * Order matters: mapEngine must be set before setPOIScale and setMapType use it, the managers
	 * need mapEngine and this view, and bindCallbacks precedes onMapReady so a context that
	 * implements OnMapReadyListener is notified. Sensor state is reset so compass mode starts
	 * without stale readings.
	 */
	private void initMapEngine() {
		mapView = new VSMMapView(helper.getContext());
		mapEngine = mapView.mapEngine();
		VSMMapViewSettings mapViewSettings = mapEngine.getViewSetting();
		mapViewSettings.setDensityDpi(this.getResources().getDisplayMetrics().densityDpi);
		setPOIScale(PoiScale.NORMAL);
		mapType = MapType.DEFAULT;
		setMapType(mapType);

		this.addView(mapView);
		onResumeMap();
		mapEngine.setMapInfoChangeListener(mapInfoListener);
		mapView.setOnGestureListener(gestureListener);
		mapView.setOnTouchListener(touchListener);

		overlayManager = new MarkerOverlayManager(context, this, mapEngine.getMarkerManager());
		iconManager = new LocationMarkerOverlay(context, this, mapEngine);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		densityScale = displayMetrics.density;
		// Example: density 2.75 gives 1.375; density 1.5 gives 0.75, raised to the 1.0 floor.
		densityScale = densityScale / 2.0f;
		if (densityScale < 1.0f)
			densityScale = 1.0f;
		dpiScale = 1.0f;
		// Above 1, dpCount is rounded down to a multiple of 0.5: xdpi 420 gives 1.64, whose
		// fraction 0.64 adds 0.5 to 1, yielding 1.5, which the cap below then brings back to 1.0.
		float dpCount = displayMetrics.xdpi / 256;
		if (dpCount > 1.0f) {
			float dpient = (int) dpCount;
			float dpiBound = dpCount - dpient;
			if (dpiBound >= 0.5) {
				dpient += 0.5f;
			}
			dpiScale = dpient;
		}

		if (dpiScale > 1.0f)
			dpiScale = 1.0f;

		initLogo();
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		bindCallbacks();
		compassMode = Boolean.FALSE;
		previousHeading = 0;
		rotationStep = DEFAULT_ROTATION_STEP;
		gravity = null;
		geomagnetic = null;
		lastGravity = null;
		enableClustering = Boolean.FALSE;

        // Called only after every engine, overlay, sensor and listener field is set, so the ready
        // callback may use the other public methods.
        if (mapReadyListener != null)
            mapReadyListener.onMapReady();
	}

    /**
     * Creates the VsmHelper singleton on first use, then reattaches vsmInitCallback and restarts
     * it; each successful key request restarts it again.
     */
    private void initVsmHelper() {
        if (VsmHelper.getInstance() == null) {
            VsmHelper.initialize(helper.getContext());
        }
        VsmHelper.getInstance().setListener(vsmInitCallback);
        VsmHelper.getInstance().restart();
    }

	/**
	 * True when any gravity component differs from lastGravity at all; false when either array is
	 * still null or when both fields refer to the same array, as they do until the next
	 * accelerometer event.
	 */
	private boolean hasRotationChanged() {
		if (gravity != null && lastGravity != null) {
			if (Math.abs(gravity[0] - lastGravity[0]) > 0
				|| Math.abs(gravity[1] - lastGravity[1]) > 0
				|| Math.abs(gravity[2] - lastGravity[2]) > 0)
				return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	/**
	 * Integer division, so an odd width rounds down.
	 */
	private int getScreenCenterPointX() {
		return this.getWidth() / 2;
	}

	private int getScreenCenterPointY() {
		return this.getHeight() / 2;
	}

	public void addMarkerItems(ArrayList<PoiItem>items) {
		overlayManager.addPoiItems(items);
	}

	/**
	 * VSMMapPoint takes longitude first; the center jumps without animation.
	 */
	public void setMapCenterPoint(double latitude, double longitude) {
		VSMMapPoint mapPoint = new VSMMapPoint(longitude,latitude);
		mapEngine.setMapCenter(mapPoint,false);
	}

	public void addPath(PolylineItem line) {
		overlayManager.addRoute(line);
	}

	public void setMapCenterAnimated(double latitude, double longitude, boolean animated) {
		VSMMapPoint mapPoint = new VSMMapPoint(longitude,latitude);
		mapEngine.setMapCenter(mapPoint,animated);
	}

	public void addCircle(PolygonItem circle) {
		overlayManager.addLineItem(circle);
	}

	/**
	 * Only the stored point changes; nothing here moves the map or the location icon.
	 */
	public void setLocationPoint(double latitude, double longitude) {
		locationPoint.setLatitude(latitude);
		locationPoint.setLongitude(longitude);
	}

	public void setOverlayVisible(String id, boolean visible) {
		overlayManager.setCustomItemState(id, visible);
	}

	public void setPinImages(Bitmap startIcon, Bitmap endIcon) {
		overlayManager.setStartEndIcons(startIcon, endIcon);
	}

	public void addOverlayItem(PointMarkerItem item) {
		overlayManager.addMarkerItem(item);
	}

	public void setAllPinImages(Bitmap startIcon, Bitmap endIcon, Bitmap passIcon) {
		overlayManager.setRouteIcons(startIcon, endIcon, passIcon);
	}

	/**
	 * Forwards a callout button press on the given item to the registered listener; does nothing
	 * when none is set.
	 */
	public void notifyCallOut(PointMarkerItem item) {
		if (callOutListener != null) {
			callOutListener.onCallOutRightButtonClick(item);
		}
	}

	public TMapPoint getGeoPoint(float screenX, float screenY) {
		return screenToGeo(screenX, screenY);
	}

	/**
	 * Builds a north-south segment of latitudeSpan and an east-west segment of longitudeSpan
	 * through the current center and zooms to fit both. Example: center (37.5, 127.0) with spans
	 * 0.2 and 0.4 gives segments 37.4 to 37.6 and 126.8 to 127.2.
	 */
	public void zoomToSpan(double latitudeSpan, double longitudeSpan) {
		double latitude = mapEngine.getMapCenterGEO().getLatitude();
		double longitude = mapEngine.getMapCenterGEO().getLongitude();

		double latSpan = latitudeSpan / 2.0;
		double lonSpan = longitudeSpan / 2.0;
		TMapPoint a1 = new TMapPoint(latitude - latSpan, longitude);
		TMapPoint a2 = new TMapPoint(latitude + latSpan, longitude);
		TMapPoint b1 = new TMapPoint(latitude, longitude - lonSpan);
		TMapPoint b2 = new TMapPoint(latitude, longitude + lonSpan);
		int zoom = calcZoomForBounds(a1, a2, b1, b2);
		setZoomLevel(zoom);
	}

	/**
	 * Synchronous: cb receives whatever getCaptureImage returns, which here is null after a toast.
	 */
	public void captureImage(OnCaptureListener cb) {
		Bitmap bitmap = getCaptureImage();
		cb.onCaptured(bitmap);
	}

	/**
	 * The first segment runs along a's latitude between the two longitudes, the second along b's
	 * longitude between the two latitudes; the zoom fits both lengths.
	 */
	public void zoomToBounds(TMapPoint a, TMapPoint b) {
		TMapPoint a1 = new TMapPoint(a.getLatitude(), a.getLongitude());
		TMapPoint a2 = new TMapPoint(a.getLatitude(), b.getLongitude());

		TMapPoint b1 = new TMapPoint(a.getLatitude(), b.getLongitude());
		TMapPoint b2 = new TMapPoint(b.getLatitude(), b.getLongitude());
		int zoom = calcZoomForBounds(a1, a2, b1, b2);
		setZoomLevel(zoom);
	}

	public CircleMarkerItem getOverlayGroup(String groupId) {
		return overlayManager.findCircleItem(groupId);
	}

	/**
	 * Takes the bounding box of the points, whose midpoint is the center, and measures its width
	 * and height with padding added. The loop starts at maximum zoom with thresholds tXLength and
	 * tYLength and doubles them at each lower level. Example: a 1080x1920 view gives round(4.2) =
	 * 4 and round(7.5) = 8 tiles, so thresholds 120 and 240; spans 500 and 300 first fit at count
	 * 3 (960 and 1920), giving max level minus 3. If nothing fits, the last level tried, the
	 * minimum, is returned.
	 */
	public RouteNodeRef getBoundsZoomPoint(ArrayList<TMapPoint> points) {
		double minLat, maxLat, minLng, maxLng;
		minLat = minLng = 99999999;
		maxLat = maxLng = 0;
		for (int i = 0; i < points.size(); i++) {
			double lat = points.get(i).getLatitude();
			double lng = points.get(i).getLongitude();

			// longitude
			minLng = Math.min(minLng, lng);
			maxLng = Math.max(maxLng, lng);

			// latitude
			minLat = Math.min(minLat, lat);
			maxLat = Math.max(maxLat, lat);
		}
		float padding = 5.0F * densityScale;
		double centerLatitude = (minLat + maxLat) / 2;
		double centerLongitude = (minLng + maxLng) / 2;
		double xSpan = TileHelper.calculateDistance(minLat, minLng, minLat, maxLng) + padding;
		double ySpan = TileHelper.calculateDistance(minLat, minLng, maxLat, minLng) + padding;

		float tileWidth = 256.0f * dpiScale;
		int   tXLength  = Math.round(getWidth() / tileWidth);
		int   tYLength  = Math.round(getHeight() / tileWidth);
		// Each tile count is scaled by 30 to give the span threshold at the highest zoom level.
		tXLength *= 30;
		tYLength *= 30;

		int resultLevel = 12; // Default Zoom Level
		int count = 0;
		for (int i = mapEngine.getMaxZoomLevel(); i >= mapEngine.getMinZoomLevel(); i--) {
			if ((ySpan < tYLength * Math.pow(2, count)) && (xSpan < tXLength * Math.pow(2, count))) {
				resultLevel = i;
				break;
			}
			resultLevel = i;
			count++;
		}
		return new RouteNodeRef(new TMapPoint(centerLatitude, centerLongitude), resultLevel);
	}

	/**
	 * wgs84ToScreen takes longitude first; -1 is returned when the engine gives no screen point.
	 */
	public int getScreenX(double latitude, double longitude) {
		Point pos = mapEngine.wgs84ToScreen(longitude, latitude);
		if (pos == null)
            return -1;
		return pos.x;
	}

	public int getScreenY(double latitude, double longitude) {
		Point pos = mapEngine.wgs84ToScreen(longitude, latitude);
		if (pos == null)
            return -1;
		return pos.y;
	}

	public TMapMarkerItem2 getMarkerItem(String id) {
		return overlayManager.findCustomItem(id);
	}

	public PointMarkerItem getOverlayItem(String id) {
		return overlayManager.findMarkerItem(id);
	}

	/**
	 * Delegates to TileHelper with the current zoom, the center point, a 512 tile size and this
	 * view's width.
	 */
	public int getMetersToPixels(double meters) {
		return helper.metersToPixels(getZoomLevel(), getCenterPoint().getLatitude(), getCenterPoint().getLongitude(), meters, 512.0F, getWidth());
	}

	public PolylineItem getPath(String pathId) {
		return overlayManager.findRoute(pathId);
	}

	public PolygonItem getCircle(String id) {
		return overlayManager.findLineItem(id);
	}

	public boolean isCompassMode() {
		return compassMode;
	}

	/**
	 * Reports the tracker's own running flag; after tracking is turned off it reads the stopped
	 * thread until the delayed clear in setTrackingMode runs.
	 */
	public boolean isTrackingActive() {
		if (m_trackingThread != null) {
			return m_trackingThread.isRunning();
		}
		return false;
	}

	/**
	 * Tests the point against the MIN_/MAX_ latitude and longitude box.
	 */
	public boolean isInKorea(TMapPoint tMapPoint) {
		boolean result = false;
		double  lat    = tMapPoint.getLatitude();
		double  lon    = tMapPoint.getLongitude();
		if ((MIN_LATITUDE < lat && lat < MAX_LATITUDE) && (MIN_LONGITUDE < lon && lon < MAX_LONGITUDE)) {
			result = true;
		}
		return result;
	}

	public void zoomIn() {
		mapEngine.ZoomIn();
	}

	public void zoomOut() {
		mapEngine.ZoomOut();
	}

	public void destroyMap() {
		// The sensor listeners, the engine resources and the view are released. mapEngine keeps
		// its reference.
		if (sensorManager != null) sensorManager.unregisterListener(sensorListener);
		// mapView is set to null below, so onPauseMap and onResumeMap become no-ops after this.
		if (mapEngine != null) mapEngine.cleanUpResources();

		if (mapView != null) {
			this.removeView(mapView);
			mapView = null;
		}
	}

	public ArrayList<TMapMarkerItem2> getAllMarkerItem2() {
		return overlayManager.getCustomItems();
	}

	/**
	 * Shows a toast on the calling thread and returns null without capturing.
	 */
	public Bitmap getCaptureImage() {
		Toast.makeText(context, "현재 지원하지 않습니다.", Toast.LENGTH_SHORT).show();
		return null;
	}

	/**
	 * Reads the engine center twice, once per coordinate.
	 */
	public TMapPoint getCenterPoint() {
		return new TMapPoint(mapEngine.getMapCenterGEO().getLatitude(), mapEngine.getMapCenterGEO().getLongitude());
	}

	public TMapPoint getLeftTopPoint() {
		return screenToGeo(0, 0);
	}

	/**
	 * getWidth and getHeight are one past the last pixel, so this converts the point just outside
	 * the bottom-right corner.
	 */
	public TMapPoint getRightBottomPoint() {
		return screenToGeo(getWidth(), getHeight());
	}

	/**
	 * The engine's view level is used directly as the zoom level.
	 */
	public int getZoomLevel() {
		return mapEngine.getViewLevel();
	}

	public void onPauseMap() {
		if (mapView != null)  mapView.onPause();
	}

	public void onResumeMap() {
		if (mapView != null) mapView.onResume();
	}

	public void showAllMarkers() {
		overlayManager.clearCircleItems();
	}

	public void hideAllMarkers() {
		overlayManager.clearMarkerItems();
	}

	public void clearMarkers() {
		overlayManager.clearCustomItems();
	}

	public void clearAllOverlays() {
		overlayManager.clearGroundItems();
	}

	public void showPois() {
		overlayManager.clearPoiItems();
	}

	public void hidePois() {
		overlayManager.clearPoiItems();
	}

	public void refreshPois() {
		overlayManager.clearLineItems();
	}

	public void showOverlayGroup(String groupId) {
		overlayManager.removeCircleItem(groupId);
	}

	public void hideOverlayGroup(String groupId) {
		overlayManager.removeMarkerItem(groupId);
	}

	public void removeOverlayGroup(String groupId) {
		overlayManager.removeCircleItem(groupId);
	}

	public void setClusteringIcon(Bitmap bitmap) {
		overlayManager.setClusterBitmap(bitmap);
	}

	/**
	 * Enabling registers one listener for both sensors at SENSOR_DELAY_UI; disabling unregisters
	 * them and animates the map back to 0 degrees. Needs initMapEngine to have set sensorManager.
	 */
	public void setCompassMode(boolean compassMode) {
		this.compassMode = compassMode;
		if (compassMode) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI);
        } else {
            sensorManager.unregisterListener(sensorListener, accelerometer);
            sensorManager.unregisterListener(sensorListener, magnetometer);
            mapEngine.setRotationAngle(0.0f, true);
        }
	}

	/**
	 * Turning it off stops the sensors but, unlike setCompassMode(false), does not reset rotation,
	 * so the map keeps its last heading.
	 */
	public void setCompassModeFix(boolean compassModeFix) {
		if (compassModeFix) {
			boolean bCompassModeFix = compassModeFix;
			setCompassMode(bCompassModeFix);
		} else {
			this.compassMode = false;
            sensorManager.unregisterListener(sensorListener, accelerometer);
            sensorManager.unregisterListener(sensorListener, magnetometer);
		}
	}

	public void setIcon(Bitmap bitmap) {
		iconManager.setLocationDotIcon(bitmap);
	}

	public void setIconVisibility(boolean visible) {
		iconManager.setLocationVisible(visible);
	}

	/**
	 * The mapType field is updated before the engine call.
	 */
	public void setMapType(MapType type) {
		this.mapType = type;
		mapEngine.setMapStyle(type.toString());
	}

	public void setMarkerRotate(boolean rotation) {
		overlayManager.setRotateMarkers(rotation);
	}

	public void setPOIRotate(boolean rotation) {
		overlayManager.setRotatePois(rotation);
	}

	/**
	 * SMALL gives caption 1.13 and icon 0.9, LARGE 1.5 and 1.2, and any other value, NORMAL
	 * included, 1.3 and 1.1.
	 */
	public void setPOIScale(PoiScale scaleType) {
		float poiIconScale = 1.0f;
		float poiCaptionScale = 1.0f;
		if (scaleType.equals(PoiScale.SMALL)) {
			poiCaptionScale = 1.13f;
			poiIconScale = 0.9f;
		} else if (scaleType.equals(PoiScale.LARGE)) {
			poiCaptionScale = 1.5f;
			poiIconScale = 1.2f;
        } else {
			poiCaptionScale = 1.3f;
			poiIconScale = 1.1f;
		}

		VSMMapViewSettings mapViewSettings = mapEngine.getViewSetting();
		mapViewSettings.setPOICaptionScale(poiCaptionScale);
		mapViewSettings.setPOIIconScale(poiIconScale);
	}

	public void setPathRotate(boolean rotation) {
		overlayManager.setRotateRoute(rotation);
	}

	public void setRotateEnable(boolean rotateEnable) {
		mapView.touchEventHandler().setRotateGesturesEnabled(rotateEnable);
	}

	/**
	 * Entry point that starts map creation: the key is stored statically on TileHelper before the
	 * auth request. Listeners from bindCallbacks are bound only inside initMapEngine, so an
	 * OnApiKeyListener implemented by the context is not yet bound when this result arrives; only
	 * one set through setOnApiKeyListenerCallback hears it.
	 */
	public void setSKTMapApiKey(String apiKey) {
        TileHelper.appKey = apiKey;
        TmapOpenApi.requestAuthKey(new TmapOpenApi.AuthKeyCallback() {
            @Override
            public void onSuccess() {
                initVsmHelper();
                if (apiKeyListener != null) {
                    apiKeyListener.onApiKeySucceeded();
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (apiKeyListener != null) {
                    apiKeyListener.onApiKeyFailed(errorMessage);
                }
            }
        });
    }

	public void setSightImage(Bitmap bitmap) {
		iconManager.setHeadingIcon(bitmap);
	}

	public void setSightVisible(boolean visible) {
		iconManager.setSightVisible(visible);
	}

	/**
	 * addView throws if the view already has a parent, so logoView is removed first; the logo is
	 * 72x24 dp with a 5 dp bottom margin and is re-added as the last child.
	 */
	public void setTMapLogoPosition(LogoPosition logoPosition) {
		removeView(logoView);
		int dpToPx_72 = helper.dpToPixels(72);
		int dpToPx_24 = helper.dpToPixels(24);

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(dpToPx_72, dpToPx_24);
        param.bottomMargin = helper.dpToPixels(5);
		if (logoPosition == LogoPosition.POSITION_BOTTOM_LEFT) {
			param.gravity = Gravity.BOTTOM | Gravity.START;
			logoView.setLayoutParams(param);
		} else if (logoPosition == LogoPosition.POSITION_BOTTOM_MIDDLE) {
			param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			logoView.setLayoutParams(param);
		} else if (logoPosition == LogoPosition.POSITION_BOTTOM_RIGHT) {
			param.gravity = Gravity.BOTTOM | Gravity.END;
			logoView.setLayoutParams(param);
		}
		addView(logoView);
	}

	public void setTMapPath(PolylineItem line) {
		overlayManager.showRoute(line);
	}

	/**
	 * Enabling stops any running tracker, then starts a new one bound to this view and
	 * iconManager.
	 */
	public void setTrackingMode(boolean enabled) {
		if (enabled) {
			// Start Tracking Mode
			if (m_trackingThread != null && m_trackingThread.isRunning()) m_trackingThread.stopUpdating();
			m_trackingThread = new LocationUpdateThread(this, iconManager);
			m_trackingThread.startUpdating();

            return;
        }


        // stopUpdating is called only if the thread is still running.
        if (m_trackingThread != null && m_trackingThread.isRunning()) {
			// Stop Tracking Mode
			m_trackingThread.stopUpdating();
		}
		// Wait, then release the tracker
		final LocationUpdateThread stoppedThread = m_trackingThread;
		// After 1500 ms the field is cleared only if it still holds the tracker stopped here, so a
		// tracker started in between is kept.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (m_trackingThread == stoppedThread) m_trackingThread = null;
			}
		}, 1500);
	}

	public void setTrafficInfoActive(boolean activeTrafficInfo) {
		mapEngine.setShowTrafficInfo(activeTrafficInfo);
	}

	public void setUserScrollZoomEnable(boolean scrollEnable) {
		mapView.touchEventHandler().setScaleGesturesEnabled(scrollEnable);
	}

	public void setVisibleLogo(boolean visibleLogo) {
		// GONE rather than INVISIBLE, so the hidden logo takes no layout space.
		int visible = (visibleLogo) ? View.VISIBLE : View.GONE;
		logoView.setVisibility(visible);
	}

	/**
	 * Sets the view level without animation.
	 */
	public void setZoomLevel(int zoomLevel) {
		mapEngine.setViewLevel(zoomLevel, false);
	}

	public void showPath(String pathId) {
		overlayManager.removeGroundItem(pathId);
	}

	public void hidePath(String pathId) {
		overlayManager.removeRouteItem(pathId);
	}

	public void addOverlayGroup(CircleMarkerItem item) {
		overlayManager.addCircleItem(item);
	}

	public void clearPaths() {
		overlayManager.clearCurrentRoute();
	}

	public void removeOverlayItem(PointMarkerItem item) {
		// Removal is keyed by the item's id.
		overlayManager.removeMarkerItem(item.getId());
	}

	public void showCircle(String circleId) {
		overlayManager.removeRouteItem(circleId);
	}

	public void addMarkerItem(TMapMarkerItem2 overlayGroup) {
		overlayManager.addCustomItem(overlayGroup);
	}

	public void hideCircle(String circleId) {
		overlayManager.removeLineItem(circleId);
	}

	public void removeMarkerItem(TMapMarkerItem2 poiItem) {
		// Removal is keyed by the item's name.
		overlayManager.removeCustomItem(poiItem.getName());
	}

	public void addPolygon(GroundMarkerItem item) {
		overlayManager.addGroundItem(item);
	}

	public void selectOverlayItem(PointMarkerItem item) {
		// Puts the item at the front of the marker list through prependMarkerItem.
		overlayManager.prependMarkerItem(item);
	}

	public void setEnableClustering(boolean enableClustering) {
		this.enableClustering = enableClustering;
	}

	/**
	 * Listeners set through these setters are replaced by bindCallbacks during initMapEngine when
	 * the context implements the same interface.
	 */
	public void setOnApiKeyListenerCallback(OnApiKeyListener cb) {
        apiKeyListener = cb;
    }

	public void setOnCallOutRightButtonClickListener(OnCallOutRightButtonClickListener callOutRightButtonClickListener) {
		this.callOutListener = callOutRightButtonClickListener;
	}

	public void setOnClickListenerCallback(OnMapClickListener clickListener) {
        this.clickListener = clickListener;
    }

	public void setOnClickReverseLabelListener(OnReverseLabelClickListener reverseLabelListener) {
		this.reverseLabelListener = reverseLabelListener;
	}

	public void setOnDisableScrollWithZoomLevelListener(OnDisableScrollWithZoomListener listener) {
		this.disableScrollListener = listener;
	}

	public void setOnEnableScrollWithZoomLevelListener(OnEnableScrollWithZoomListener listener) {
		this.enableScrollListener = listener;
	}

	public void setOnLongClickListenerCallback(OnMapLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	public void setOnMapReadyListener(OnMapReadyListener cb) {
		this.mapReadyListener = cb;
	}

    public interface OnApiKeyListener {
        void onApiKeySucceeded();
        void onApiKeyFailed(String errorMessage);
    }

    /**
     * onMapTouchUp comes from touchListener on each finger lift; onMapClickWithItems comes from
     * the gesture onDown.
     */
    public interface OnMapClickListener {
        void onMapTouchUp(ArrayList<PointMarkerItem> overlayItems, ArrayList<PoiItem> poiItems, TMapPoint tMapPoint, PointF pointF);
        void onMapClickWithItems(ArrayList<PointMarkerItem> overlayItems, ArrayList<PoiItem> poiItems, TMapPoint tMapPoint, PointF pointF);
    }

    /**
     * Called on long press with the markers and POIs under the press pixel.
     */
    public interface OnMapLongClickListener {
        void onMapLongClick(ArrayList<PointMarkerItem> overlayItems, ArrayList<PoiItem> poiItems, TMapPoint tMapPoint);
    }

    /**
     * Called on every move event of a touch sequence.
     */
    public interface OnEnableScrollWithZoomListener {
        void onScrollEnabledAtZoom(float zoomLevel, TMapPoint etcPoint);
    }

    /**
     * Called once when each user gesture ends.
     */
    public interface OnDisableScrollWithZoomListener {
        void onScrollDisabledAtZoom(float zoomLevel, TMapPoint etcPoint);
    }

    public interface OnReverseLabelClickListener {
        void onReverseLabelClick(MapLabelInfo mapLabelInfo);
    }

    public interface OnMapReadyListener {
        void onMapReady();
    }

    public interface OnCallOutRightButtonClickListener {
        void onCallOutRightButtonClick(PointMarkerItem overlayItem);
    }

    /**
     * Receives the result of getCaptureImage, currently null.
     */
    public interface OnCaptureListener {
        void onCaptured(Bitmap bitmap);
    }
}
