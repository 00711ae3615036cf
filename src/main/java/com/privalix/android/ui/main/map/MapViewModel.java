package com.privalix.android.ui.main.map;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.privalix.android.R;
import com.privalix.android.easyconnect.EasyConnectManager;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.base.BaseViewModel;
import com.privalix.android.util.AppLogger;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.TmapOpenApi;

import java.util.ArrayList;
import java.util.HashMap;

import app.model2.RpResultData;
import app.model2.StationResponse;
import auth.AsCenterData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.PoiInfo;
import poi.PoiItem;

/**
 * The map tab's state: start and end point, the route's summary, charging stations around a point,
 * keyword search results, the service centers around a point, the car's position and the status the fragment shows (3 loading, 0 done,
 * 1 message/error code, 2 thrown error).
 */
public class MapViewModel extends BaseViewModel {

    /** A route was computed; its summary is in tripSummary. */
    public interface RouteListener {
        void onSuccess();
    }

    /** One section's distance (metres, as the server sends it). */
    public interface DistanceListener {
        void onSuccess(@NonNull String distance);
    }

    private static final String API_VERSION = "1";

    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    private final MutableLiveData<TMapPoint> myCarLocation = new MutableLiveData<>();
    private final MutableLiveData<RpResultData.Data> tripSummary = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<StationResponse.Station>> chargingStations = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<PoiItem>> searchResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> gdprAgreed = new MutableLiveData<>();
    private final MutableLiveData<PoiInfo> pickedPlace = new MutableLiveData<>();
    private final MutableLiveData<PoiInfo> pickedDeparture = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<AsCenterData.AsCenterEntry>> serviceCenters = new MutableLiveData<>();

    private PoiInfo startPoint;
    private PoiInfo endPoint;
    private String message;
    private int error;
    private Throwable throwable;

    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    public Application getApp() {
        return getApplication();
    }

    public MutableLiveData<Integer> getStatus() { return status; }
    public MutableLiveData<Integer> getLoadingState() { return loadingState; }
    public MutableLiveData<TMapPoint> getMyCarLocation() { return myCarLocation; }
    public MutableLiveData<RpResultData.Data> getTripSummary() { return tripSummary; }
    public MutableLiveData<ArrayList<StationResponse.Station>> getChargingStations() { return chargingStations; }
    public MutableLiveData<ArrayList<PoiItem>> getSearchResult() { return searchResult; }
    /** A place picked in the search, for the map to show. */
    public MutableLiveData<PoiInfo> getPickedPlace() { return pickedPlace; }
    /** A departure picked in the search, for the map to start from. */
    public MutableLiveData<PoiInfo> getPickedDeparture() { return pickedDeparture; }
    public MutableLiveData<ArrayList<AsCenterData.AsCenterEntry>> getServiceCenters() { return serviceCenters; }
    /** Location consent: true when agreed (the value says whether to refresh the position). */
    public MutableLiveData<Boolean> getGdprAgreed() { return gdprAgreed; }

    public PoiInfo getStartPoint() { return startPoint; }
    public void setStartPoint(PoiInfo startPoint) { this.startPoint = startPoint; }
    public PoiInfo getEndPoint() { return endPoint; }
    public void setEndPoint(PoiInfo endPoint) { this.endPoint = endPoint; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getError() { return error; }
    public void setError(int error) { this.error = error; }
    public Throwable getThrowable() { return throwable; }
    public void setThrowable(Throwable throwable) { this.throwable = throwable; }

    /**
     * Asks the server for the user's location consent for the vehicle; GdprCheckCallback then
     * goes on (notifyGdpr) or tells the user (checkOnly: that the consent did not change).
     */
    public void checkGdpr(boolean checkOnly, boolean refresh) {
        EasyConnectManager.getInstance().getAuthorizationStatus(AppPreferences.Factory.create(getApp()).getVin(),
                new GdprCheckCallback(checkOnly, this, refresh));
    }

    /** Location consent is off: the user is told that the position cannot be used. */
    public void handleLocationError(boolean refresh) {
        setMessage(getApp().getString(R.string.location_permission_denied));
        status.postValue(1);
    }

    /** Location consent is on. */
    public void notifyGdpr(boolean refresh) {
        gdprAgreed.postValue(refresh);
    }

    /** The find-my-car answer carried only a sub code: shown as an error code. */
    public void handleSubCode(int subCode) {
        setError(subCode);
        status.postValue(1);
    }

    private void fail(Throwable e) {
        AppLogger.INSTANCE.logError("map request error " + e.getMessage());
        setThrowable(e);
        loadingState.postValue(0);
        status.postValue(2);
    }

    private <T> void run(Single<T> request, io.reactivex.functions.Consumer<T> onSuccess) {
        addDisposable(request.observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, this::fail));
    }

    private String consolidation() {
        return AppPreferences.Factory.create(getApp()).getConsolidation();
    }

    /** Charging stations of the given types within radius metres of a point. */
    public void searchChargingStations(String chargerType, int count, double latitude, double longitude, int radius) {
        loadingState.postValue(1);
        run(new NetworkApiImpl().getNearbyChargers(chargerType, count, latitude, longitude, radius, consolidation()), response -> {
            loadingState.postValue(0);
            if (response.getCode() == 200 && response.getData() != null) {
                chargingStations.setValue(response.getData());
            } else {
                setMessage(response.getMessage());
                status.setValue(1);
            }
        });
    }

    /** The service centers around a point that take the current vehicle (the server's list for the point). */
    public void findServiceCenters(double latitude, double longitude) {
        loadingState.postValue(1);
        HashMap<String, String> query = new HashMap<>();
        query.put("vin", AppPreferences.Factory.create(getApp()).getVin());
        query.put("lat", String.valueOf(latitude));
        query.put("lon", String.valueOf(longitude));
        query.put("consolidation", consolidation());
        run(new NetworkApiImpl().getPenalty(query), response -> {
            loadingState.postValue(0);
            if (response.getCode() == 200 && response.getData() != null) {
                serviceCenters.setValue(response.getData());
            } else {
                setMessage(response.getMessage());
                status.setValue(1);
            }
        });
    }

    /** Records a user action (e.g. "EC_1", a charger search) in the server's action log. */
    public void sendEventLog(String vin, String carName, String actionCode, String actionResultDesc, String consolidation) {
        addDisposable(new NetworkApiImpl().submitActionResult(vin, carName, actionCode, actionResultDesc, consolidation)
                .subscribe(r -> AppLogger.INSTANCE.logDebug("sendEventLog " + actionCode), e -> AppLogger.INSTANCE.logError("sendEventLog " + e.getMessage())));
    }

    /** Where the car is; a sub code without coordinates goes to handleSubCode. */
    public void findMyCar(String vin) {
        status.postValue(3);
        HashMap<String, String> query = new HashMap<>();
        query.put("vin", vin);
        query.put("consolidation", consolidation());
        RemoteFindMyCarHandler handler = new RemoteFindMyCarHandler(false, this);
        run(new NetworkApiImpl().getBannerList(query), response -> {
            if (response.getCode() == 200 && response.getData() != null && response.getData().getLatitude() != null) {
                handler.handleResult(response);
            } else {
                new RemoteFindMyCarHandler(true, this).handleResult(response);
            }
        });
    }

    /**
     * The route from the start to the end point through the via points ("lon,lat" strings):
     * its summary goes to tripSummary, then the listener is told.
     */
    public void checkRoute(ArrayList<String> positions, ArrayList<String> viaPoints, RouteListener listener) {
        loadingState.postValue(1);
        run(new NetworkApiImpl().getBatteryReport(API_VERSION, positions, viaPoints, consolidation()), response -> {
            if (response.getCode() == 200 && response.getData() != null) {
                tripSummary.setValue(response.getData());
                listener.onSuccess();
            } else {
                loadingState.setValue(0);
                setMessage(response.getMessage());
                status.setValue(1);
            }
        });
    }

    /** One section's distance, from its start to its end position. */
    public void getViaPointDistance(ArrayList<String> positions, DistanceListener listener) {
        run(new NetworkApiImpl().getBatteryReport(API_VERSION, positions, null, consolidation()), new ViaPointDistanceHandler(listener)::invoke);
    }

    /** Keyword search on the map's open API; the POIs go to searchResult. */
    public void searchKeyword(String keyword) {
        loadingState.postValue(1);
        run(Single.fromCallable(() -> {
            ArrayList<PoiItem> pois = new TmapOpenApi().searchPoi(keyword);
            return pois != null ? pois : new ArrayList<PoiItem>();
        }).subscribeOn(Schedulers.io()), pois -> {
            loadingState.setValue(0);
            searchResult.setValue(pois);
        });
    }
}
