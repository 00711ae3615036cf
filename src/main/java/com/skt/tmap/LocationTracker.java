/*
 * Wraps LocationManager for one provider. startUpdates registers locationListener with the current
 * provider, minTimeMs and minDistance, plus an NMEA listener that keeps satelliteCount from $GPGGA
 * sentences; stopUpdates removes both. Each fix is forwarded to callback, which the constructor
 * takes from the Context when it implements LocationCallback and which setCallback can replace.
 * Setter changes take effect only at the next startUpdates.
 */
package com.skt.tmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

import androidx.annotation.NonNull;

/**
 * 로케이션을 추적 변경 콜백 인터페이스 클래스 입니다 
 */
public class LocationTracker {
	private String provider;
	private long minTimeMs;
	private float minDistance;
	private LocationManager locationManager;
	private Context context;
	
	public static final String GPS_PROVIDER 		= LocationManager.GPS_PROVIDER;
	public static final String NETWORK_PROVIDER 	= LocationManager.NETWORK_PROVIDER;
	
	public static final String LOCATION_SERVICE		= Context.LOCATION_SERVICE;
	
	/**
	 * Location 변경시 전달을 받기 위해 등록
	 */
	public interface LocationCallback {
		public void onLocationReceived(Location location);
	}
	
	private double latitude = 0.0;
	private double longitude = 0.0;
	/**
	 * Runs on each fix from the provider; latitude and longitude are overwritten first, then the
	 * callback gets the whole Location if one is set.
	 */
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(@NonNull Location location) {
			StringBuilder sb = new StringBuilder();
			sb.append("onLocationChange : ").append(location.toString());
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			if (callback != null) {
				callback.onLocationReceived(location);
			}
		}
	};
	
	private LocationCallback callback = null;
	
	/**
	 * Package-private so the NMEA parsers can write it; it holds the last parsed count and reads 0
	 * before any GGA sentence arrives or after a parse failure.
	 */
	int satelliteCount = 0;
	
	private OnNmeaMessageListener nmeaListener = null;
	
	public LocationTracker(Context context) {
		this.context = context;
		minTimeMs = 1000;
		minDistance = 5;
		provider = GPS_PROVIDER;
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		try {
			// A Context that does not implement LocationCallback throws ClassCastException here;
			// it is swallowed, and callback stays null until setCallback is called.
			callback = (LocationCallback)context;
		} catch(Exception e) {
		}
	}
	
	/**
	 * Location 변경시 수신을 중단한다.
	 */
	@SuppressLint("MissingPermission")
	public void stopUpdates() {
		locationManager.removeUpdates(locationListener);
		if (nmeaListener != null) {
			locationManager.removeNmeaListener(nmeaListener);
			nmeaListener = null;
		}
	}
	
	/**
	 * 최저 Location 거리를 계산한다.
	 */
	public float getMinDistance() {
		return minDistance;
	}
	
	/**
	 * 최저 Location 시간 계산한다.
	 */
	public long getMinTimeMs() {
		return minTimeMs;
	}
	
	/**
	 * provider 를 가져옵니다
	 */
	public String getProvider() {
		return this.provider;
	}
	
	/**
	 * SatelliteCount 를 계산한다.
	 */
	public int getSatelliteCount() {
		return satelliteCount;
	}
	
	/**
	 * Location 변경시 수신을 시작한다.
	 */
	@SuppressLint("MissingPermission")
	public void startUpdates() {
		// The app must hold location permission, or LocationManager throws SecurityException; a
		// repeat call with the same locationListener replaces its earlier request.
		locationManager.requestLocationUpdates(provider, minTimeMs, minDistance, locationListener);
		
		// Removes the previous NMEA listener, so repeated startUpdates calls do not stack
		// listeners that all write satelliteCount.
		if (nmeaListener != null) {
			locationManager.removeNmeaListener(nmeaListener);
		}
		nmeaListener = new OnNmeaMessageListener() {
			@Override
			public void onNmeaMessage(String message, long timestamp) {
				try {
					String[] sarMsg;
					sarMsg = message.split(",");
					if (sarMsg[0].equals("$GPGGA")) {
						// Field 7 is the satellites-in-use count; a blank value leaves the count
						// as is, and "10.0" is cut at the dot to 10.
						if (!sarMsg[7].trim().equals("")) {
							if (!sarMsg[7].contains(".")) {
								satelliteCount = Integer.parseInt(sarMsg[7]);
							} else {
								satelliteCount = Integer.parseInt(
										sarMsg[7].substring(0, sarMsg[7].indexOf(".")));
							}
						}
					}
				} catch(Exception ex) {
					ex.printStackTrace();
					satelliteCount = 0;
				}
			}
		};
		locationManager.addNmeaListener(nmeaListener);
	}
	
	/**
	 * 최저 Location 거리 설정한다.
	 * <param name="minDistance">최저 distance 값 <param/>
	 * Datatype( float )
	 */
	public void setMinDistance(float minDistance) {
		this.minDistance = minDistance;
	}
	
	/**
	 * 최저 Location 시간 설정한다.
	 * <param name="minTimeMs">최저 시간 <param/>
	 * Datatype(long )
	 */
	public void setMinTimeMs(long minTimeMs) {
		this.minTimeMs = minTimeMs;
	}
	
	/**
	 * interface LocationCallback 생성 이벤트를 수신하여 처리하는 핸들러를 등록한다.
	 * <param name="callback">callback</param>
	 */
	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * provider 변경
	 * <param name="provider">GPS, NETWORK_PROVIDER</param>
	 */
	public void setProvider(String provider) {
		this.provider = provider;
	}
}
