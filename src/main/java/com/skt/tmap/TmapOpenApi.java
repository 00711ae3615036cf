/*
 * Wraps a set of HTTP map-service endpoints behind blocking methods: place search, autocomplete,
 * reverse geocoding, routing, time-based route prediction, label lookup, key checking and usage
 * statistics. Each method builds a URL or a request body, sends it through HttpConnectUtil, and
 * turns the XML or JSON reply into PoiItem lists, AddressInfo, PolylineItem or a raw DOM Document.
 * JSON replies go through requestJson and the opt* helpers, which turn missing keys into null,
 * while POST route requests go through requestDocumentWithBody and return XML. In this class only
 * fetchAuthKey marks TileHelper initialized, after an HTTP 200 reply, and until then the lookups
 * return null. A static RequestListener hears the name, status and URL of every request made
 * through the two document helpers.
 */
package com.skt.tmap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import address.AddressInfo;
import address.AdminDongCoord;
import address.LegalDongCoord;
import address.SecondaryAdminDongCoord;
import com.skt.tmap.overlay.PolylineItem;
import poi.EvCharger;
import poi.PoiGroupSub;
import poi.PoiItem;
import poi.PoiNewAddress;

/**
 * Client for the HTTP endpoints under apiUrlPrefix. Every synchronous lookup returns null while
 * TileHelper.initialized is false. Each *Async method starts one new Thread per call, and its
 * callback runs on that worker thread, not the caller's. The fields poiCount, searchRadius,
 * timeMachineSearchOption, pathSearchOption and viaPoints are one-shot parameters. A *With* method
 * sets them, the next search reads them and then resets them. Nothing here synchronizes them, so
 * two searches running at once on the same instance share them.
 */
public class TmapOpenApi {
    private static final String BASE_URL = "https://apis.openapi.sk.com";
    private static final String APP_NAME = "SKT TMapData";
    /**
     * -1 means no count was set. The three keyword searches and searchPoiAround send no count
     * parameter for 0 or less, send 1 to 200 as given, and send 200 for anything larger. Each of
     * them resets the field to -1 before it sends its request.
     */
    private int poiCount = -1;
    /**
     * 0 means unset. searchPoiAround sends 1 to 33 as given, sends 33 for anything larger and
     * nothing for 0 or less, then resets the field to 0.
     */
    private int searchRadius = 0;
    /**
     * When non-null, it is added as searchOption inside the routesInfo JSON of the next
     * requestTimeMachinePath. That method sets it back to null once requestDocumentWithBody has
     * returned.
     */
    private String timeMachineSearchOption = null;
    /**
     * -1 means unset. Any other value is written into the next findPathWithOptions body as
     * searchOption, and that method then resets the field to -1 whether or not it was used.
     */
    private int pathSearchOption = -1;
    /**
     * Joined into the passList parameter by the next findPathWithOptions and then set to null. A
     * null or empty list adds no passList at all.
     */
    private ArrayList<TMapPoint> viaPoints;
    /**
     * Static and shared by every instance. The system property tmap.api.url (else BASE_URL) sets
     * them first; setRootUrl replaces them.
     */
    private static String serverRoot = System.getProperty("tmap.api.url", BASE_URL);
    private static String apiUrlPrefix = serverRoot + "/tmap/";
    /**
     * Written by sendStatisticsRequest on its worker thread and read by sendStatisticsBlocking
     * after join(). The join is what makes the worker's write visible to the reading thread.
     */
    private static boolean statisticsSuccess;
    /**
     * Static, so setRequestListener on any instance replaces the listener for every instance and
     * for the static calls. Both document helpers copy it into a local first, so the null check
     * and the call see the same listener even if another thread swaps it in between.
     */
    private static RequestListener requestListener;

    /**
     * Used only by requestAuthKey. onSuccess follows an HTTP 200 reply. onError gets the server's
     * error message, a fixed fallback text, or the message of a thrown exception.
     */
    public interface AuthKeyCallback {
        void onSuccess();

        void onError(String errorMessage);
    }

    public interface AddressInfoCallback {
        void onResult(AddressInfo addressInfo);
    }

    public interface AroundPoiCallback {
        void onResult(ArrayList<PoiItem> poiResults);
    }

    public interface AutoCompleteCallback {
        void onResult(ArrayList<AutoSuggestionResult> suggestions);
    }

    public interface AreaPoiCallback {
        void onResult(ArrayList<PoiItem> poiResults);
    }

    public interface KeywordPoiCallback {
        void onResult(ArrayList<PoiItem> poiKeywordResults);
    }

    public interface TimeMachineCallback {
        void onResult(Document routeDocument);
    }

    public interface MultiPointPathCallback {
        void onResult(PolylineItem polyline);
    }

    public interface PathCallback {
        void onResult(PolylineItem polyline);
    }

    public interface SuggestionCallback {
        void onResult(ArrayList<String> suggestions);
    }

    public interface PathAllCallback {
        void onResult(Document pathDocument);
    }

    /**
     * reverseLabelAsync calls onResult synchronously with null on the caller's thread when the
     * library is not initialized. Otherwise it is called on the worker, with null after a failed
     * request or any parse exception.
     */
    public interface ReverseLabelCallback {
        void onResult(MapLabelInfo labelInfo);
    }

    /**
     * Shared by fetchPoiDetail, which always delivers a one-element list or null, and by the two
     * searchPoiByKeyword async methods, which deliver a full search result list.
     */
    public interface PoiDetailCallback {
        void onResult(ArrayList<PoiItem> poiResults);
    }

    public interface RadiusPoiCallback {
        void onResult(ArrayList<PoiItem> poiResults);
    }

    public interface ReverseGeocodeCallback {
        void onResult(String address);
    }

    public interface PoiSearchCallback {
        void onResult(ArrayList<PoiItem> poiResults);
    }

    public interface TypedPathCallback {
        void onResult(PolylineItem polyline);
    }

    public interface TypedPathDocumentCallback {
        void onResult(Document pathDocument);
    }

    /**
     * name is a fixed label per request kind, such as findPathData. For a GET, url is the request
     * URL. For a POST, it is the URL and the body joined by a slash.
     */
    public interface RequestListener {
        void onRequest(String name, int responseCode, String url);
    }

    /**
     * Selects the endpoint, routes for CAR_PATH and routes/pedestrian for PEDESTRIAN_PATH, in
     * findPathWithType and findPathWithOptions. It also selects which pointType values
     * parsePathNodes keeps as extra points.
     */
    public enum RoutePathType {
        CAR_PATH,
        PEDESTRIAN_PATH
    }

    /**
     * Each run* helper is the body of one worker thread. It calls the matching blocking method and
     * hands whatever comes back to the callback, null included, so the callback sees the same null
     * cases as the synchronous method.
     */
    private void runAutoCompleteSuggestions(SuggestionCallback callback, String keyword) {
        ArrayList<String> results = autoCompleteSuggestions(keyword);
        callback.onResult(results);
    }

    private void runAutoCompleteWithCoords(AutoCompleteCallback callback, String keyword, double lat, double lon, int radius, int count) {
        ArrayList<AutoSuggestionResult> results = autoComplete(keyword, lat, lon, radius, count);
        callback.onResult(results);
    }

    private void runReverseGeocode(ReverseGeocodeCallback callback, double lat, double lon) {
        String address = reverseGeocode(lat, lon);
        callback.onResult(address);
    }

    private void runPoiSearch(PoiSearchCallback callback, String keyword) {
        ArrayList<PoiItem> results = searchPoi(keyword);
        callback.onResult(results);
    }

    /**
     * Goes through searchPoiWithCount, so the count is stored in poiCount on the worker thread
     * just before searchPoi reads and clears it.
     */
    private void runPoiSearchWithCount(PoiSearchCallback callback, String keyword, int count) {
        ArrayList<PoiItem> results = searchPoiWithCount(keyword, count);
        callback.onResult(results);
    }

    /**
     * Calls searchPoiByKeyword without setting a count, so it uses whatever poiCount a previous
     * WithCount call left on this instance, normally -1.
     */
    private void runPoiSearchAlt(PoiDetailCallback callback, String keyword) {
        ArrayList<PoiItem> results = searchPoiByKeyword(keyword);
        callback.onResult(results);
    }

    private void runPoiSearchAltWithCount(PoiDetailCallback callback, String keyword, int count) {
        ArrayList<PoiItem> results = searchPoiByKeywordWithCount(keyword, count);
        callback.onResult(results);
    }

    private void runRadiusPoiSearch(RadiusPoiCallback callback, TMapPoint center, String keyword, int radius, int count) {
        ArrayList<PoiItem> results = searchPoiRadius(center, keyword, radius, count);
        callback.onResult(results);
    }

    private void runAroundPoiSearch(AroundPoiCallback callback, TMapPoint center, String keyword) {
        ArrayList<PoiItem> results = searchPoiAround(center, keyword);
        callback.onResult(results);
    }

    private void runAroundPoiSearchWithRadius(AroundPoiCallback callback, TMapPoint center, String keyword, int radius, int count) {
        ArrayList<PoiItem> results = searchPoiAroundWithRadius(center, keyword, radius, count);
        callback.onResult(results);
    }

    private void runMultiPointPath(MultiPointPathCallback callback, TMapPoint start, TMapPoint end, ArrayList<TMapPoint> waypoints, int option) {
        PolylineItem polyline = findMultiPointPath(start, end, waypoints, option);
        callback.onResult(polyline);
    }

    private void runPathSearch(PathCallback callback, TMapPoint start, TMapPoint end) {
        PolylineItem polyline = findPath(start, end);
        callback.onResult(polyline);
    }

    private void runPathAllSearch(PathAllCallback callback, TMapPoint start, TMapPoint end) {
        Document doc = findPathAll(start, end);
        callback.onResult(doc);
    }

    private void runTypedPathDocument(TypedPathDocumentCallback callback, RoutePathType type, TMapPoint start, TMapPoint end) {
        Document doc = findPathWithType(type, start, end);
        callback.onResult(doc);
    }

    private void runTypedPath(TypedPathCallback callback, RoutePathType type, TMapPoint start, TMapPoint end) {
        PolylineItem polyline = findPathWithOptions(type, start, end);
        callback.onResult(polyline);
    }

    /**
     * Stores the one-shot searchOption and waypoints on the worker thread itself, right before
     * findPathWithOptions consumes them. Another search running on the same instance at the same
     * moment can still overwrite or clear them in between.
     */
    private void runPathWithOptions(int searchOption, ArrayList<TMapPoint> waypoints, TypedPathCallback callback, RoutePathType type, TMapPoint start, TMapPoint end) {
        this.pathSearchOption = searchOption;
        this.viaPoints = waypoints;
        PolylineItem polyline = findPathWithOptions(type, start, end);
        callback.onResult(polyline);
    }

    private void runAreaPoiSearch(AreaPoiCallback callback, String keyword, int count, int page) {
        ArrayList<PoiItem> results = findAreaPois(keyword, count, page);
        callback.onResult(results);
    }

    private void runKeywordPoiSearch(KeywordPoiCallback callback, String keyword) {
        ArrayList<PoiItem> results = searchPoiKeyword(keyword);
        callback.onResult(results);
    }

    private void runKeywordPoiSearchWithCount(KeywordPoiCallback callback, String keyword, int count) {
        ArrayList<PoiItem> results = searchPoiKeywordWithCount(keyword, count);
        callback.onResult(results);
    }

    private void runTimeMachine(TimeMachineCallback callback, HashMap<String, String> params, Date departureDate, ArrayList<TMapPoint> wayPoints) {
        Document routeDocument = requestTimeMachinePath(params, departureDate, wayPoints);
        callback.onResult(routeDocument);
    }

    private void runTimeMachineWithOption(TimeMachineCallback callback, HashMap<String, String> params, Date departureDate, ArrayList<TMapPoint> wayPoints, String option) {
        Document routeDocument = requestTimeMachinePathWithOption(params, departureDate, wayPoints, option);
        callback.onResult(routeDocument);
    }

    private void runAddressLookup(AddressInfoCallback callback, double lat, double lon, String addressType) {
        AddressInfo addressInfo = reverseGeocodeAddress(lat, lon, addressType);
        callback.onResult(addressInfo);
    }

    /**
     * Starts the request on a new thread but joins it at once, so the caller blocks for the whole
     * HTTP round trip. The method is synchronized on the class, so concurrent callers cannot
     * overlap on the shared flag. Resetting the flag to false first means a path that never sets
     * it reads as failure. If the join is interrupted, the exception is printed and the current
     * flag value, usually still false, is returned.
     */
    public static synchronized boolean sendStatisticsBlocking(String appName, boolean success) {
        statisticsSuccess = false;
        Thread task = new Thread(() -> sendStatisticsRequest(success, appName));
        task.start();
        try {
            task.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statisticsSuccess;
    }

    /**
     * Sends a GET to invokeStatistics with version 1, XML format, invokeCate set to appName and
     * invokeResult set to su or fa. The appKey goes in a request header. The flag becomes true
     * only when the reply is HTTP 200 and the text of the first result element equals success.
     */
    private static void sendStatisticsRequest(boolean success, String appName) {
        String resultType = success ? "su" : "fa";
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(apiUrlPrefix).append("invokeStatistics").append("?").append("version=1").append("&").append("format=").append("xml").append("&").append("invokeCate=").append(appName).append("&").append("invokeResult=").append(resultType);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urlBuilder.toString()).openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("appKey", TileHelper.appKey);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream stream = conn.getInputStream();
                // The chained DOM calls throw if there is no result element or it has no text
                // child. The catch below then records failure, so a malformed reply reads as
                // false.
                if (DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
                        .getElementsByTagName("result").item(0).getFirstChild().getNodeValue().equals("success")) {
                    statisticsSuccess = true;
                }
                stream.close();
            } else {
                statisticsSuccess = false;
            }
        } catch (Exception e) {
            statisticsSuccess = false;
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Looks up the labelled place nearest a point at a zoom level and always finishes by calling
     * the callback exactly once from this method's own code. An empty MapLabelInfo is delivered
     * when the reply has no poiInfo element. null is delivered when no document came back or any
     * step threw.
     */
    private static void runReverseLabelTask(int zoom, TMapPoint point, ReverseLabelCallback callback) {
        MapLabelInfo labelInfo = new MapLabelInfo();
        StringBuilder urlBuilder = new StringBuilder();
        // Clamps the zoom to 15..19 before it goes into reqLevel. For example, 12 is sent as 15,
        // 21 as 19, and 17 unchanged.
        if (zoom < 15) {
            zoom = 15;
        } else if (zoom > 19) {
            zoom = 19;
        }
        try {
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("geo/reverseLabel").append("?").append("version=1").append("&").append("format=xml").append("&").append("reqCoordType=WGS84GEO").append("&").append("resCoordType=WGS84GEO").append("&").append("bizAppId=1").append("&").append("centerLat=").append(point.getLatitude()).append("&").append("centerLon=").append(point.getLongitude()).append("&").append("reqLevel=").append(zoom);
            Document document = requestXmlDocument(urlBuilder.toString(), "findReverseLabel");
            urlBuilder.delete(0, urlBuilder.length());
            if (document != null) {
                NodeList poiNodes = document.getElementsByTagName("poiInfo");
                // Every poiInfo element writes into the same MapLabelInfo, so with several
                // elements the last one's values are the ones delivered.
                for (int i = 0; i < poiNodes.getLength(); i++) {
                    Element poiElement = (Element) poiNodes.item(i);
                    labelInfo.setId(HttpConnectUtil.getElementText(poiElement, "id"));
                    // Double.parseDouble throws on a missing or non-numeric poiLat or poiLon,
                    // which sends the whole lookup to the catch and a null result.
                    labelInfo.setLatitude(Double.parseDouble(HttpConnectUtil.getElementText(poiElement, "poiLat")));
                    labelInfo.setLongitude(Double.parseDouble(HttpConnectUtil.getElementText(poiElement, "poiLon")));
                    labelInfo.setName(HttpConnectUtil.getElementText(poiElement, "name"));
                }
                callback.onResult(labelInfo);
            } else {
                callback.onResult(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(null);
        }
    }

    /**
     * Reads response.suggestions into AutoSuggestionResult objects, keeping coordinates as
     * strings. optString catches everything, including a null object, so a missing key or a
     * missing coordinates object leaves the field null. A missing response or suggestions array
     * gives null from optJsonArray, and length() then throws, which autoComplete's catch turns
     * into an empty list.
     */
    private ArrayList<AutoSuggestionResult> parseAutoSuggestions(JSONObject jsonObject) {
        ArrayList<AutoSuggestionResult> suggestions = new ArrayList<>();
        JSONObject response = optJsonObject(jsonObject, "response");
        JSONArray suggestionArray = optJsonArray(response, "suggestions");
        for (int i = 0; i < suggestionArray.length(); i++) {
            JSONObject suggestionObject = optJsonObjectAt(suggestionArray, i);
            AutoSuggestionResult suggestion = new AutoSuggestionResult();
            suggestion.poiId = optString(suggestionObject, "poi_id");
            suggestion.pkey = optString(suggestionObject, "pkey");
            suggestion.keyword = optString(suggestionObject, "keyword");
            suggestion.fullAddress = optString(suggestionObject, "full_address");
            suggestion.fullAddressJibun = optString(suggestionObject, "full_address_jibun");
            suggestion.cateName = optString(suggestionObject, "cate_name");
            JSONObject coordObject = optJsonObject(suggestionObject, "coordinates");
            suggestion.lat = optString(coordObject, "lat");
            suggestion.lon = optString(coordObject, "lon");
            suggestions.add(suggestion);
        }
        return suggestions;
    }

    /**
     * Copies the addressInfo keys one to one into AddressInfo string fields. If addressInfo itself
     * is missing, every opt call receives null and returns null, so the result is an AddressInfo
     * with all fields null rather than a null reference.
     */
    private AddressInfo parseAddressInfo(JSONObject jsonObject) {
        AddressInfo addressInfo = new AddressInfo();
        JSONObject addressInfoObject = optJsonObject(jsonObject, "addressInfo");
        addressInfo.fullAddress = optString(addressInfoObject, "fullAddress");
        addressInfo.addressKey = optString(addressInfoObject, "addressKey");
        addressInfo.roadAddressKey = optString(addressInfoObject, "roadAddressKey");
        addressInfo.addressType = optString(addressInfoObject, "addressType");
        addressInfo.cityDo = optString(addressInfoObject, "city_do");
        addressInfo.guGun = optString(addressInfoObject, "gu_gun");
        addressInfo.eupMyun = optString(addressInfoObject, "eup_myun");
        addressInfo.adminDong = optString(addressInfoObject, "adminDong");
        addressInfo.adminDongCode = optString(addressInfoObject, "adminDongCode");
        addressInfo.legalDong = optString(addressInfoObject, "legalDong");
        addressInfo.legalDongCode = optString(addressInfoObject, "legalDongCode");
        addressInfo.ri = optString(addressInfoObject, "ri");
        addressInfo.bunji = optString(addressInfoObject, "bunji");
        addressInfo.roadName = optString(addressInfoObject, "roadName");
        addressInfo.buildingIndex = optString(addressInfoObject, "buildingIndex");
        addressInfo.buildingName = optString(addressInfoObject, "buildingName");
        addressInfo.mappingDistance = optString(addressInfoObject, "mappingDistance");
        addressInfo.roadCode = optString(addressInfoObject, "roadCode");
        JSONObject coordObject = optJsonObject(addressInfoObject, "adminDongCoord");
        // The coordinate holder is created only when the JSON object exists. Otherwise the field
        // is set to null explicitly, so callers must check it before reading lat or lon.
        if (coordObject != null) {
            addressInfo.adminDongCoord = new AdminDongCoord();
            addressInfo.adminDongCoord.lat = optString(coordObject, "lat");
            addressInfo.adminDongCoord.lon = optString(coordObject, "lon");
            addressInfo.adminDongCoord.latEntrance = optString(coordObject, "latEntr");
            addressInfo.adminDongCoord.lonEntrance = optString(coordObject, "lonEntr");
        } else {
            addressInfo.adminDongCoord = null;
        }
        JSONObject legalCoordObject = optJsonObject(addressInfoObject, "legalDongCoord");
        if (legalCoordObject != null) {
            addressInfo.legalDongCoord = new LegalDongCoord();
            addressInfo.legalDongCoord.lat = optString(legalCoordObject, "lat");
            addressInfo.legalDongCoord.lon = optString(legalCoordObject, "lon");
            addressInfo.legalDongCoord.latEntrance = optString(legalCoordObject, "latEntr");
            addressInfo.legalDongCoord.lonEntrance = optString(legalCoordObject, "lonEntr");
        } else {
            addressInfo.legalDongCoord = null;
        }
        JSONObject adminCoordObject = optJsonObject(addressInfoObject, "adminDongCoord");
        if (adminCoordObject != null) {
            addressInfo.secondaryAdminDongCoord = new SecondaryAdminDongCoord();
            addressInfo.secondaryAdminDongCoord.lat = optString(adminCoordObject, "lat");
            addressInfo.secondaryAdminDongCoord.lon = optString(adminCoordObject, "lon");
            addressInfo.secondaryAdminDongCoord.latEntrance = optString(adminCoordObject, "latEntr");
            addressInfo.secondaryAdminDongCoord.lonEntrance = optString(adminCoordObject, "lonEntr");
        } else {
            addressInfo.secondaryAdminDongCoord = null;
        }
        return addressInfo;
    }

    /**
     * Walks searchPoiInfo.pois.poi and builds one PoiItem per entry. noorLat and noorLon fill
     * latitude and longitude, while frontLat and frontLon are kept separately. A missing poi array
     * makes length() throw, and the public search methods turn that into null.
     */
    private ArrayList<PoiItem> parsePoiList(JSONObject jsonObject) {
        ArrayList<PoiItem> poiList = new ArrayList<>();
        JSONObject searchPoiInfo = optJsonObject(jsonObject, "searchPoiInfo");
        JSONObject pois = optJsonObject(searchPoiInfo, "pois");
        JSONArray poiArray = optJsonArray(pois, "poi");
        for (int i = 0; i < poiArray.length(); i++) {
            JSONObject poiObject = optJsonObjectAt(poiArray, i);
            PoiItem poi = new PoiItem();
            poi.id = optString(poiObject, "id");
            poi.pkey = optString(poiObject, "pkey");
            poi.navSeq = optString(poiObject, "navSeq");
            poi.collectionType = optString(poiObject, "collectionType");
            poi.name = optString(poiObject, "name");
            poi.telNo = optString(poiObject, "telNo");
            poi.frontLat = optString(poiObject, "frontLat");
            poi.frontLon = optString(poiObject, "frontLon");
            poi.latitude = optString(poiObject, "noorLat");
            poi.longitude = optString(poiObject, "noorLon");
            poi.upperAddrName = optString(poiObject, "upperAddrName");
            poi.middleAddrName = optString(poiObject, "middleAddrName");
            poi.lowerAddrName = optString(poiObject, "lowerAddrName");
            poi.detailAddrName = optString(poiObject, "detailAddrName");
            poi.mlClass = optString(poiObject, "mlClass");
            poi.firstNo = optString(poiObject, "firstNo");
            poi.secondNo = optString(poiObject, "secondNo");
            poi.roadName = optString(poiObject, "roadName");
            poi.buildingNo1 = optString(poiObject, "buildingNo1");
            poi.buildingNo2 = optString(poiObject, "buildingNo2");
            poi.firstBuildNo = optString(poiObject, "firstBuildNo");
            poi.secondBuildNo = optString(poiObject, "secondBuildNo");
            poi.radius = optString(poiObject, "radius");
            poi.bizName = optString(poiObject, "bizName");
            poi.upperBizName = optString(poiObject, "upperBizName");
            poi.middleBizName = optString(poiObject, "middleBizName");
            poi.lowerBizName = optString(poiObject, "lowerBizName");
            poi.detailBizName = optString(poiObject, "detailBizName");
            poi.rpFlag = optString(poiObject, "rpFlag");
            poi.parkFlag = optString(poiObject, "parkFlag");
            poi.detailInfoFlag = optString(poiObject, "detailInfoFlag");
            poi.desc = optString(poiObject, "desc");
            poi.merchantFlag = optString(poiObject, "merchantFlag");
            poi.dataKind = optString(poiObject, "dataKind");
            poi.stId = optString(poiObject, "stId");
            poi.highHhSale = optString(poiObject, "highHhSale");
            poi.minOilYn = optString(poiObject, "minOilYn");
            poi.oilBaseSdt = optString(poiObject, "oilBaseSdt");
            poi.hhPrice = optString(poiObject, "hhPrice");
            poi.ggPrice = optString(poiObject, "ggPrice");
            poi.llPrice = optString(poiObject, "llPrice");
            poi.highHhPrice = optString(poiObject, "highHhPrice");
            poi.highGgPrice = optString(poiObject, "highGgPrice");
            // Always set to a fresh list, so groupSubs is never null. It stays empty when
            // groupSubLists is absent.
            poi.groupSubs = new ArrayList<>();
            JSONObject groupsObject = optJsonObject(poiObject, "groupSubLists");
            if (groupsObject != null) {
                // If groupSubLists exists but has no groupSub array, length() on null throws and
                // the whole search fails, not just this POI.
                JSONArray groupArray = optJsonArray(groupsObject, "groupSub");
                for (int j = 0; j < groupArray.length(); j++) {
                    PoiGroupSub group = new PoiGroupSub();
                    JSONObject groupObject = optJsonObjectAt(groupArray, j);
                    group.subPkey = optString(groupObject, "subPkey");
                    group.subSeq = optString(groupObject, "subSeq");
                    group.subName = optString(groupObject, "subName");
                    group.subCenterY = optString(groupObject, "subCenterY");
                    group.subCenterX = optString(groupObject, "subCenterX");
                    group.subNavY = optString(groupObject, "subNavY");
                    group.subNavX = optString(groupObject, "subNavX");
                    group.subRpFlag = optString(groupObject, "subRpFlag");
                    group.subPoiId = optString(groupObject, "subPoiId");
                    group.subNavSeq = optString(groupObject, "subNavSeq");
                    group.subParkYn = optString(groupObject, "subParkYn");
                    group.subClassCd = optString(groupObject, "subClassCd");
                    group.subClassNmA = optString(groupObject, "subClassNmA");
                    group.subClassNmB = optString(groupObject, "subClassNmB");
                    group.subClassNmC = optString(groupObject, "subClassNmC");
                    group.subClassNmD = optString(groupObject, "subClassNmD");
                    poi.groupSubs.add(group);
                }
            }
            // Like groupSubs, always non-null. It is filled only from newAddressList.newAddress
            // entries, each mapped field for field into a PoiNewAddress.
            poi.newAddresses = new ArrayList<>();
            JSONObject addressListObject = optJsonObject(poiObject, "newAddressList");
            if (addressListObject != null) {
                JSONArray addressArray = optJsonArray(addressListObject, "newAddress");
                for (int j = 0; j < addressArray.length(); j++) {
                    JSONObject addressObject = optJsonObjectAt(addressArray, j);
                    PoiNewAddress address = new PoiNewAddress();
                    address.centerLat = optString(addressObject, "centerLat");
                    address.centerLon = optString(addressObject, "centerLon");
                    address.frontLat = optString(addressObject, "frontLat");
                    address.frontLon = optString(addressObject, "frontLon");
                    address.roadName = optString(addressObject, "roadName");
                    address.bldNo1 = optString(addressObject, "bldNo1");
                    address.bldNo2 = optString(addressObject, "bldNo2");
                    address.roadId = optString(addressObject, "roadId");
                    address.fullAddressRoad = optString(addressObject, "fullAddressRoad");
                    poi.newAddresses.add(address);
                }
            }
            poiList.add(poi);
        }
        return poiList;
    }

    /**
     * Reads the single poiDetailInfo object and wraps it in a one-element list to fit
     * PoiDetailCallback. Some JSON keys land in differently named fields: tel goes to telNo,
     * merchantFlag to merchantFlagDetail, and lat and lon to latitude and longitude.
     */
    private ArrayList<PoiItem> parsePoiDetail(JSONObject jsonObject) {
        PoiItem poi = new PoiItem();
        JSONObject detailObject = optJsonObject(jsonObject, "poiDetailInfo");
        poi.id = optString(detailObject, "id");
        poi.viewId = optString(detailObject, "viewId");
        poi.dbKind = optString(detailObject, "dbKind");
        poi.pkey = optString(detailObject, "pkey");
        poi.navSeq = optString(detailObject, "navSeq");
        poi.name = optString(detailObject, "name");
        poi.bizCatName = optString(detailObject, "bizCatName");
        poi.address = optString(detailObject, "address");
        poi.firstNo = optString(detailObject, "firstNo");
        poi.secondNo = optString(detailObject, "secondNo");
        poi.zipCode = optString(detailObject, "zipCode");
        poi.telNo = optString(detailObject, "tel");
        poi.mlClass = optString(detailObject, "mlClass");
        poi.lcdName = optString(detailObject, "lcdName");
        poi.mcdName = optString(detailObject, "mcdName");
        poi.scdName = optString(detailObject, "scdName");
        poi.dcdName = optString(detailObject, "dcdName");
        poi.bldAddr = optString(detailObject, "bldAddr");
        poi.roadScdName = optString(detailObject, "roadScdName");
        poi.roadName = optString(detailObject, "roadName");
        poi.bldNo1 = optString(detailObject, "bldNo1");
        poi.bldNo2 = optString(detailObject, "bldNo2");
        poi.latitude = optString(detailObject, "lat");
        poi.longitude = optString(detailObject, "lon");
        poi.frontLat = optString(detailObject, "frontLat");
        poi.frontLon = optString(detailObject, "frontLon");
        poi.menu1 = optString(detailObject, "menu1");
        poi.menu2 = optString(detailObject, "menu2");
        poi.menu3 = optString(detailObject, "menu3");
        poi.menu4 = optString(detailObject, "menu4");
        poi.menu5 = optString(detailObject, "menu5");
        poi.parkFlag = optString(detailObject, "parkFlag");
        poi.twFlag = optString(detailObject, "twFlag");
        poi.yaFlag = optString(detailObject, "yaFlag");
        poi.homepageURL = optString(detailObject, "homepageURL");
        poi.routeInfo = optString(detailObject, "routeInfo");
        poi.facility = optString(detailObject, "facility");
        poi.upperLegalCode = optString(detailObject, "upperLegalCode");
        poi.middleLegalCode = optString(detailObject, "middleLegalCode");
        poi.lowerLegalCode = optString(detailObject, "lowerLegalCode");
        poi.detailLegalCode = optString(detailObject, "detailLegalCode");
        poi.upperAdminCode = optString(detailObject, "upperAdminCode");
        poi.middleAdminCode = optString(detailObject, "middleAdminCode");
        poi.lowerAdminCode = optString(detailObject, "lowerAdminCode");
        poi.upperCode = optString(detailObject, "upperCode");
        poi.middleCode = optString(detailObject, "middleCode");
        poi.lowerCode = optString(detailObject, "lowerCode");
        poi.participant = optString(detailObject, "participant");
        poi.point = optString(detailObject, "point");
        poi.merchantFlagDetail = optString(detailObject, "merchantFlag");
        poi.merchantDispType = optString(detailObject, "merchantDispType");
        poi.additionalInfo = optString(detailObject, "additionalInfo");
        poi.desc = optString(detailObject, "desc");
        poi.mngName = optString(detailObject, "mngName");
        poi.mngId = optString(detailObject, "mngId");
        poi.freeYn = optString(detailObject, "freeYn");
        poi.reservYn = optString(detailObject, "reservYn");
        poi.useTime = optString(detailObject, "useTime");
        poi.payYn = optString(detailObject, "payYn");
        poi.fee = optString(detailObject, "fee");
        poi.updateDt = optString(detailObject, "updateDt");
        poi.totalCnt = optString(detailObject, "totalCnt");
        poi.chargers = new ArrayList<>();
        // evChargers is read as an array. If it is absent, optJsonArray returns null and length()
        // throws, so fetchPoiDetail's catch delivers null instead of a POI without chargers.
        JSONArray chargerArray = optJsonArray(detailObject, "evChargers");
        for (int i = 0; i < chargerArray.length(); i++) {
            JSONObject chargerObject = optJsonObjectAt(chargerArray, i);
            EvCharger charger = new EvCharger();
            charger.bid = optString(chargerObject, "bid");
            charger.sid = optString(chargerObject, "sid");
            charger.cid = optString(chargerObject, "cid");
            charger.type = optString(chargerObject, "type");
            charger.status = optString(chargerObject, "status");
            poi.chargers.add(charger);
        }
        ArrayList<PoiItem> poiList = new ArrayList<>();
        poiList.add(poi);
        return poiList;
    }

    /**
     * Turns route Placemarks into one polyline. Every lon,lat pair of a LINE placemark becomes a
     * regular point. A POINT placemark adds one extra point when its pointType fits the route
     * type. For CAR_PATH, reaching pointType E stops both kinds: in the order B1, LINE, E, LINE,
     * the second LINE is skipped. PEDESTRIAN_PATH never sets that flag, so all its LINE placemarks
     * are used.
     */
    private PolylineItem parsePathNodes(RoutePathType type, NodeList placemarks) {
        PolylineItem polyline = new PolylineItem("TmapPath", null);
        // set once the car route's end point has been reached; later points are ignored
        boolean inE = false;
        for (int i = 0; i < placemarks.getLength(); i++) {
            Element placemark = (Element) placemarks.item(i);
            String nodeType = HttpConnectUtil.getElementText(placemark, "tmap:nodeType");
            if (nodeType.equals("POINT")) {
                String pointType = HttpConnectUtil.getElementText(placemark, "tmap:pointType");
                if (pointType != null) {
                    if (type.equals(RoutePathType.CAR_PATH)) {
                        if (!inE) {
                            // matches tests the whole string, so B1 and B passes but SB does not.
                            // Only for car routes do these become extra points.
                            if (pointType.matches("B.*")) {
                                String coords = HttpConnectUtil.getElementText(placemark, "coordinates");
                                if (coords != null) {
                                    try {
                                        // coordinates text is lon,lat, so index 1 is the latitude.
                                        // For example, 126.97,37.56 yields latitude 37.56 and
                                        // longitude 126.97.
                                        String[] split = coords.split(",");
                                        double lat = Double.parseDouble(split[1]);
                                        double lon = Double.parseDouble(split[0]);
                                        polyline.addExtraPoint(new TMapPoint(lat, lon));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (pointType.matches("E")) {
                                inE = true;
                            }
                        }
                    } else if (type.equals(RoutePathType.PEDESTRIAN_PATH) && pointType.matches("PP.*")) {
                        String coords = HttpConnectUtil.getElementText(placemark, "coordinates");
                        if (coords != null) {
                            try {
                                // trim drops surrounding whitespace before the split, so the
                                // longitude at index 0 parses even if the text has a leading space
                                // or newline.
                                String[] split = coords.trim().split(",");
                                double lat = Double.parseDouble(split[1]);
                                double lon = Double.parseDouble(split[0]);
                                polyline.addExtraPoint(new TMapPoint(lat, lon));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (nodeType.equals("LINE") && !inE) {
                String coords = HttpConnectUtil.getElementText(placemark, "coordinates");
                if (coords != null) {
                    // Points inside a LINE are separated by single spaces. For example, 127.0,37.5
                    // 127.1,37.6 gives two points.
                    String[] segments = coords.split(" ");
                    for (String segment : segments) {
                        // The try is per segment, so one unparsable pair is printed and skipped
                        // while the rest of the line is still added.
                        try {
                            double lat = Double.parseDouble(segment.split(",")[1]);
                            double lon = Double.parseDouble(segment.split(",")[0]);
                            polyline.addPoint(new TMapPoint(lat, lon));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return polyline;
    }

    /**
     * POSTs body to url through HttpConnectUtil.openPostConnection, with isJson passed straight
     * through. It reports the response code to the listener before reading the reply, then parses
     * the reply as XML. Any exception, including one from the response-code call, returns null. A
     * reply that does not parse as XML also comes back as null.
     */
    private Document requestDocumentWithBody(String name, String url, String body, boolean isJson) {
        URLConnection connection = HttpConnectUtil.openPostConnection(url, body, isJson);
        Document document = null;
        try {
            HttpURLConnection httpConn = (HttpURLConnection) connection;
            RequestListener listener = requestListener;
            if (listener != null) {
                listener.onRequest(name, httpConn.getResponseCode(), url + "/" + body);
            }
            if (connection != null) {
                document = HttpConnectUtil.parseXml(connection);
                if (document == null && httpConn.getResponseCode() != HttpURLConnection.HTTP_OK
                        && !httpConn.getResponseMessage().equals("Unauthorized")
                        && !httpConn.getResponseMessage().equals("Bad Request")) {
                    httpConn.getResponseMessage();
                }
            }
            return document;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GET counterpart of requestDocumentWithBody. It reports to the listener, then parses the
     * reply as XML. Only IOException is caught around the request itself. Other runtime exceptions
     * from that block propagate to the public caller, and each public caller wraps its call in its
     * own catch and returns null.
     */
    private static Document requestXmlDocument(String url, String name) {
        URLConnection connection = HttpConnectUtil.openGetConnection(url);
        Document document = null;
        try {
            HttpURLConnection httpConn = (HttpURLConnection) connection;
            RequestListener listener = requestListener;
            if (listener != null) {
                listener.onRequest(name, httpConn.getResponseCode(), url);
            }
            if (connection != null) {
                document = HttpConnectUtil.parseXml(connection);
                if (document == null && httpConn.getResponseCode() != HttpURLConnection.HTTP_OK
                        && !httpConn.getResponseMessage().equals("Unauthorized")
                        && !httpConn.getResponseMessage().equals("Bad Request")) {
                    httpConn.getResponseMessage();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return document;
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty("omit-xml-declaration", "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            writer.getBuffer().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return document;
    }

    /**
     * Writes a Collection as a JSON array, recursing through writeJsonValue for each element, so
     * nested lists and maps are written to any depth.
     */
    private void writeJsonArray(Collection<?> values, JSONStringer writer) throws JSONException {
        writer.array();
        for (Object value : values) {
            writeJsonValue(value, writer);
        }
        writer.endArray();
    }

    /**
     * Writes a Map as a JSON object. Keys go through String.valueOf, so a null key becomes the
     * text null. Fields appear in the map's iteration order: the LinkedHashMaps in
     * requestTimeMachinePath keep name, lat, lon, while the outer HashMap gives no fixed order.
     */
    private void writeJsonObject(Map<?, ?> map, JSONStringer writer) throws JSONException {
        writer.object();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.key(String.valueOf(entry.getKey()));
            writeJsonValue(entry.getValue(), writer);
        }
        writer.endObject();
    }

    /**
     * Reads the whole reply line by line and joins the lines without separators. JSON does not
     * allow raw line breaks inside strings, so nothing meaningful is lost. Any failure, including
     * a body that is not JSON, returns null, and the reader is closed in finally either way.
     */
    private JSONObject requestJson(String url) {
        StringBuilder buffer = new StringBuilder();
        BufferedReader reader = null;
        try {
            URLConnection connection = HttpConnectUtil.openGetConnection(url);
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            return new JSONObject(buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            TileHelper.closeQuietly(reader);
        }
    }

    private void writeJsonObjectArray(Object[] values, JSONStringer writer) throws JSONException {
        writer.array();
        for (Object value : values) {
            writeJsonValue(value, writer);
        }
        writer.endArray();
    }

    /**
     * Dispatches on the runtime type: null, Collection, Map, arrays and then everything else.
     * Primitive arrays are expanded by hand because JSONStringer has no array overloads. byte,
     * short, int and char widen to value(long), so the char 'A' is written as 65, and float widens
     * to value(double).
     */
    private void writeJsonValue(Object value, JSONStringer writer) throws JSONException {
        if (value == null) {
            writer.value(null);
        } else if (value instanceof Collection<?>) {
            writeJsonArray((Collection<?>) value, writer);
        } else if (value instanceof Map<?, ?>) {
            writeJsonObject((Map<?, ?>) value, writer);
        } else if (value.getClass().isArray()) {
            if (value.getClass().getComponentType().isPrimitive()) {
                writer.array();
                if (value instanceof byte[]) {
                    for (byte b : (byte[]) value) {
                        writer.value((long) b);
                    }
                } else if (value instanceof short[]) {
                    for (short s : (short[]) value) {
                        writer.value((long) s);
                    }
                } else if (value instanceof int[]) {
                    for (int i : (int[]) value) {
                        writer.value(i);
                    }
                } else if (value instanceof float[]) {
                    for (float f : (float[]) value) {
                        writer.value(f);
                    }
                } else if (value instanceof double[]) {
                    for (double d : (double[]) value) {
                        writer.value(d);
                    }
                } else if (value instanceof char[]) {
                    for (char c : (char[]) value) {
                        writer.value(c);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean b : (boolean[]) value) {
                        writer.value(b);
                    }
                }
                writer.endArray();
            } else {
                // Any non-primitive array, such as String[] or nested Object[], is written through
                // writeJsonObjectArray, which recurses per element.
                writeJsonObjectArray((Object[]) value, writer);
            }
        } else {
            // Strings, numbers, booleans and other objects go to JSONStringer.value(Object). This
            // is how the JSONObject of wayPoints ends up nested inside routesInfo.
            writer.value(value);
        }
    }

    /**
     * The four opt helpers turn a missing key, a wrong type or a null receiver into null instead
     * of an exception. This lets the parsers chain lookups without checking each step, though
     * callers that call length() on the result still throw.
     */
    private JSONArray optJsonArray(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for an index out of range or an element that is not an object. optString then
     * yields null for each of that entry's fields.
     */
    private JSONObject optJsonObjectAt(JSONArray array, int i) {
        try {
            return array.getJSONObject(i);
        } catch (Exception e) {
            return null;
        }
    }

    private JSONObject optJsonObject(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the key is missing or cannot be read as a string. Because it catches
     * everything, it also returns null when jsonObject itself is null.
     */
    private String optString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * All four bounds are strict: 37.5,127.0 passes, while a latitude of exactly 32.0 or a
     * longitude of exactly 133.0 fails. Both reverse-geocoding methods return null without any
     * request for points outside this box.
     */
    private boolean isInKorea(double lat, double lon) {
        return lat > 32.0 && lat < 39.0 && lon > 124.0 && lon < 133.0;
    }

    /**
     * Collects the keyword text of each suggestions element in document order. It returns an empty
     * list when the reply has none. It returns null when uninitialized, when no document came
     * back, or on any exception.
     */
    public ArrayList<String> autoCompleteSuggestions(String keyword) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            // The keyword is URL-encoded as UTF-8 so spaces and non-ASCII text survive the query
            // string.
            Document document = requestXmlDocument(apiUrlPrefix + "poi/autoComplete?version=1&format=xml&searchKeyword="
                    + URLEncoder.encode(keyword, "UTF-8"), "autoComplete");
            ArrayList<String> suggestions = new ArrayList<>();
            if (document != null) {
                NodeList suggestionNodes = document.getElementsByTagName("suggestions");
                for (int i = 0; i < suggestionNodes.getLength(); i++) {
                    suggestions.add(HttpConnectUtil.getElementText((Element) suggestionNodes.item(i), "keyword"));
                }
                return suggestions;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void autocompleteSuggestionsAsync(String keyword, SuggestionCallback callback) {
        new Thread(() -> runAutoCompleteSuggestions(callback, keyword)).start();
    }

    public static void requestAuthKey(AuthKeyCallback callback) {
        new Thread(() -> fetchAuthKey(callback)).start();
    }

    /**
     * Sends the app key as a query parameter, unlike sendStatisticsRequest, which sends it as a
     * header. The path starts from serverRoot but ends at the same place as apiUrlPrefix plus
     * auth/vector/android. Only the status code is checked on success. On failure, the error body
     * is read as JSON and its error.message is passed on.
     */
    private static void fetchAuthKey(AuthKeyCallback callback) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(serverRoot);
        urlBuilder.append("/tmap/auth/vector/android?format=json");
        urlBuilder.append("&appKey=");
        urlBuilder.append(TileHelper.appKey);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlBuilder.toString());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // TileHelper.setInitialized() runs before onSuccess, so the callback can start
            // requests immediately.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                TileHelper.setInitialized();
                callback.onSuccess();
                return;
            }
            // On a non-200 status the explanation is in the error stream, not the input stream. It
            // is read fully so its JSON can be parsed below.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            StringBuffer buffer = new StringBuffer();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
            }
            reader.close();
            String errorMessage = null;
            try {
                JSONObject json = new JSONObject(buffer.toString());
                errorMessage = json.getJSONObject("error").getString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An absent or empty server message falls back to a fixed text, so onError gets a
            // non-empty message on this path. Only the outer catch can pass through an exception
            // message that might be null.
            if (errorMessage == null || errorMessage.equals("")) {
                errorMessage = "ApiKey 인증에 실패 했습니다.";
            }
            callback.onError(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Autocomplete with optional centre, radius and count, answered as JSON. Unlike most lookups
     * here, failures give an empty list, while the uninitialized case still gives null.
     */
    public ArrayList<AutoSuggestionResult> autoComplete(String keyword, double centerLat, double centerLon, int radius, int count) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("poi/").append("autoCompleteV2").append("?").append("version=1").append("&format=").append("json");
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            urlBuilder.append("&searchKeyword=").append(encodedKeyword);
            // The centre is sent only when both coordinates are positive, so 0,0 or any negative
            // value means no centre.
            if (centerLat > 0.0 && centerLon > 0.0) {
                urlBuilder.append("&centerLat=").append(centerLat).append("&centerLon=").append(centerLon);
            }
            // A radius outside 0..33 is dropped entirely, not capped. For example, 40 sends no
            // radius, while 33 and 0 are sent.
            if (radius >= 0 && radius <= 33) {
                urlBuilder.append("&radius=").append(radius);
            }
            // Count is capped at 100: 150 sends 100, 25 sends 25, and 0 or less sends no
            // numResults.
            if (count > 100) {
                urlBuilder.append("&numResults=").append("100");
            } else if (1 <= count) {
                urlBuilder.append("&numResults=").append(count);
            }
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parseAutoSuggestions(responseJson);
            }
            return new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void autoCompleteAsync(String keyword, double centerLat, double centerLon, int radius, int count, AutoCompleteCallback callback) {
        new Thread(() -> runAutoCompleteWithCoords(callback, keyword, centerLat, centerLon, radius, count)).start();
    }

    /**
     * Returns the fullAddress text for a point inside the isInKorea box, using the fixed address
     * type A02 and an XML reply. With several addressInfo elements, the last one's text is
     * returned. null means uninitialized, outside the box, no document, no element, or an
     * exception.
     */
    public String reverseGeocode(double lat, double lon) {
        if (!TileHelper.initialized) {
            return null;
        }
        if (!isInKorea(lat, lon)) {
            return null;
        }
        try {
            // Double.toString gives text such as 37.5665, and encoding it changes nothing for
            // normal values, but it keeps the query well formed for any string form.
            String encodedLat = URLEncoder.encode(Double.toString(lat), "UTF-8");
            String encodedLon = URLEncoder.encode(Double.toString(lon), "UTF-8");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("geo/").append("reversegeocoding").append("?").append("version=").append("1").append("&").append("coordType=").append("WGS84GEO").append("&addressType=").append("A02").append("&").append("format=").append("xml").append("&").append("lat=").append(encodedLat).append("&").append("lon=").append(encodedLon);
            Document document = requestXmlDocument(urlBuilder.toString(), "convertGpsToAddress");
            if (document != null) {
                NodeList addressNodes = document.getElementsByTagName("addressInfo");
                String address = null;
                for (int i = 0; i < addressNodes.getLength(); i++) {
                    Element addressElement = (Element) addressNodes.item(i);
                    address = HttpConnectUtil.getElementText(addressElement, "fullAddress");
                }
                return address;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JSON variant that takes the address type from the caller and adds coordYn=Y and keyInfo=Y to
     * the query. A reply without addressInfo still yields a non-null AddressInfo with null fields.
     * Only a failed request or parse gives null.
     */
    public AddressInfo reverseGeocodeAddress(double lat, double lon, String addressType) {
        if (!TileHelper.initialized) {
            return null;
        }
        if (!isInKorea(lat, lon)) {
            return null;
        }
        try {
            String encodedLat = URLEncoder.encode(Double.toString(lat), "UTF-8");
            String encodedLon = URLEncoder.encode(Double.toString(lon), "UTF-8");
            String encodedAddressType = URLEncoder.encode(addressType, "UTF-8");
            JSONObject responseJson = requestJson(apiUrlPrefix + "geo/reversegeocoding?version=1&coordType=WGS84GEO&format=json&lat="
                    + encodedLat + "&lon=" + encodedLon + "&addressType=" + encodedAddressType + "&coordYn=Y&keyInfo=Y");
            if (responseJson != null) {
                return parseAddressInfo(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void reverseGeocodeAsync(double lat, double lon, ReverseGeocodeCallback callback) {
        new Thread(() -> runReverseGeocode(callback, lat, lon)).start();
    }

    /**
     * Keyword search over all types with grouped sub-POIs, answered as JSON. It reads and then
     * clears poiCount. The result is null when uninitialized, on a failed request or parse, or
     * when the reply has no poi array.
     */
    public ArrayList<PoiItem> searchPoi(String keyword) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("pois").append("?").append("version=1").append("&searchType=all&resCoordType=WGS84GEO").append("&format=").append("json");
            urlBuilder.append("&searchKeyword=").append(encodedKeyword).append("&poiGroupYn=Y");
            // For example, poiCount 250 is stored as 200 and sent as count=200, 15 is sent as
            // count=15, and -1 or 0 sends no count, leaving the server's default.
            if (poiCount <= 0 || poiCount > 200) {
                if (poiCount > 200) {
                    poiCount = 200;
                    urlBuilder.append("&count=").append(poiCount);
                }
            } else {
                urlBuilder.append("&count=").append(poiCount);
            }
            // Cleared before the request, so even a failed request does not leak the count into
            // the next search.
            poiCount = -1;
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parsePoiList(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the one-shot count and runs searchPoi, which consumes it. On a shared instance, a
     * concurrent search may read or clear it first.
     */
    public ArrayList<PoiItem> searchPoiWithCount(String keyword, int count) {
        this.poiCount = count;
        return searchPoi(keyword);
    }

    public void searchPoiWithCountAsync(String keyword, int count, PoiSearchCallback callback) {
        new Thread(() -> runPoiSearchWithCount(callback, keyword, count)).start();
    }

    public void searchPoiAsync(String keyword, PoiSearchCallback callback) {
        new Thread(() -> runPoiSearch(callback, keyword)).start();
    }

    /**
     * Builds the same request as searchPoi with the same poiCount handling, including the reset
     * before the request.
     */
    public ArrayList<PoiItem> searchPoiByKeyword(String keyword) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("pois").append("?").append("version=1").append("&searchType=all&resCoordType=WGS84GEO").append("&format=").append("json");
            urlBuilder.append("&searchKeyword=").append(encodedKeyword).append("&poiGroupYn=Y");
            if (poiCount <= 0 || poiCount > 200) {
                if (poiCount > 200) {
                    poiCount = 200;
                    urlBuilder.append("&count=").append(poiCount);
                }
            } else {
                urlBuilder.append("&count=").append(poiCount);
            }
            poiCount = -1;
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parsePoiList(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<PoiItem> searchPoiByKeywordWithCount(String keyword, int count) {
        this.poiCount = count;
        return searchPoiByKeyword(keyword);
    }

    /**
     * Goes through searchPoiByKeywordWithCount, so the count is set and consumed on the worker
     * thread.
     */
    public void searchPoiByKeywordAsync(String keyword, int count, PoiDetailCallback callback) {
        new Thread(() -> runPoiSearchAltWithCount(callback, keyword, count)).start();
    }

    public void searchPoiByKeywordDetailAsync(String keyword, PoiDetailCallback callback) {
        new Thread(() -> runPoiSearchAlt(callback, keyword)).start();
    }

    /**
     * Radius search around a point. Radius and count come from the arguments, not the one-shot
     * fields, so this method neither reads nor resets poiCount or searchRadius.
     */
    public ArrayList<PoiItem> searchPoiRadius(TMapPoint point, String keyword, int radius, int count) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("pois").append("?").append("version=1").append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO").append("&format=").append("json");
            urlBuilder.append("&centerLat=").append(point.getLatitude()).append("&centerLon=").append(point.getLongitude());
            urlBuilder.append("&searchtypCd=R");
            // A negative radius sends 1, 0..33 is sent as given, and anything larger sends 33. For
            // example, 50 is sent as 33 and 0 as 0.
            if (radius < 0) {
                int defaultRadius = 1;
                urlBuilder.append("&radius=").append(defaultRadius);
            } else {
                int maxRadius = Math.min(radius, 33);
                urlBuilder.append("&radius=").append(maxRadius);
            }
            // A count of 0 or less sends 20, and anything above 200 sends 200. For example, 500 is
            // sent as 200 and 30 as 30.
            if (count <= 0) {
                int defaultCount = 20;
                urlBuilder.append("&count=").append(defaultCount);
            } else {
                int maxCount = Math.min(count, 200);
                urlBuilder.append("&count=").append(maxCount);
            }
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            urlBuilder.append("&searchKeyword=").append(encodedKeyword).append("&poiGroupYn=Y");
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parsePoiList(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void searchPoiRadiusAsync(TMapPoint point, String keyword, int radius, int count, RadiusPoiCallback callback) {
        new Thread(() -> runRadiusPoiSearch(callback, point, keyword, radius, count)).start();
    }

    /**
     * Around-search in which the keyword travels as the categories parameter with searchType=name.
     * It consumes both poiCount and searchRadius and resets them before the request.
     */
    public ArrayList<PoiItem> searchPoiAround(TMapPoint center, String keyword) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("pois/").append("search/around").append("?").append("version=1").append("&format=").append("json").append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO").append("&searchType=name");
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            urlBuilder.append("&categories=").append(encodedKeyword);
            urlBuilder.append("&centerLat=").append(center.getLatitude()).append("&centerLon=").append(center.getLongitude());
            if (poiCount <= 0 || poiCount > 200) {
                if (poiCount > 200) {
                    poiCount = 200;
                    urlBuilder.append("&count=").append(poiCount);
                }
            } else {
                urlBuilder.append("&count=").append(poiCount);
            }
            poiCount = -1;
            // For example, searchRadius 50 sends radius=33, 10 sends 10, and 0 or less sends no
            // radius. Unlike poiCount, the field itself is not rewritten to the cap.
            if (searchRadius <= 0 || searchRadius > 33) {
                if (searchRadius > 33) {
                    urlBuilder.append("&radius=").append(33);
                }
            } else {
                urlBuilder.append("&radius=").append(searchRadius);
            }
            searchRadius = 0;
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parsePoiList(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores radius and count in the one-shot fields, then runs searchPoiAround, which reads both
     * and resets them.
     */
    public ArrayList<PoiItem> searchPoiAroundWithRadius(TMapPoint center, String keyword, int radius, int count) {
        this.searchRadius = radius;
        this.poiCount = count;
        return searchPoiAround(center, keyword);
    }

    public void searchPoiAroundAsync(TMapPoint center, String keyword, int radius, int count, AroundPoiCallback callback) {
        new Thread(() -> runAroundPoiSearchWithRadius(callback, center, keyword, radius, count)).start();
    }

    public void searchPoiAroundNameAsync(TMapPoint center, String keyword, AroundPoiCallback callback) {
        new Thread(() -> runAroundPoiSearch(callback, center, keyword)).start();
    }

    /**
     * Multi-stop route: POSTs a hand-built JSON body to routeSequential30 and keeps only the
     * LineString coordinates of LINE placemarks. The start time is the current local time as
     * twelve digits: year, month, day, hour, minute. waypoints must not be null, because a null
     * list throws at size() and the method returns null.
     */
    public PolylineItem findMultiPointPath(TMapPoint start, TMapPoint end, ArrayList<TMapPoint> waypoints, int option) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            PolylineItem polylineItem = new PolylineItem("findMultiPointPathData", null);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("routes/").append("routeSequential30").append("?").append("version=1").append("&format=").append("xml");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
            String startTime = dateFormat.format(new Date(System.currentTimeMillis()));
            StringBuilder jsonBuilder = new StringBuilder();
            jsonBuilder.append("{");
            // The option goes in as a quoted string, and the tabs in these fragments are only
            // whitespace between JSON tokens.
            jsonBuilder.append("\t\"searchOption\" : \"" + option + "\",");
            jsonBuilder.append("\t\"reqCoordType\" : \"WGS84GEO\",");
            jsonBuilder.append("\t\"resCoordType\" : \"WGS84GEO\",");
            jsonBuilder.append("\t\"startName\" : \"출발\",");
            jsonBuilder.append("\t\"startX\" : \"" + start.getLongitude() + "\",");
            jsonBuilder.append("\t\"startY\" : \"" + start.getLatitude() + "\",");
            jsonBuilder.append("\t\"startTime\" : \"" + startTime + "\",");
            jsonBuilder.append("\t\"endName\" : \"도착\",");
            jsonBuilder.append("\t\"endX\" : \"" + end.getLongitude() + "\",");
            jsonBuilder.append("\t\"endY\" : \"" + end.getLatitude() + "\",");
            jsonBuilder.append("\t\"viaPoints\" : ");
            jsonBuilder.append("\t[");
            for (int i = 0; i < waypoints.size(); i++) {
                jsonBuilder.append("\t    { ");
                // Each waypoint gets the id and name via followed by its index, so three waypoints
                // become via0, via1 and via2.
                jsonBuilder.append("\t\t\"viaPointId\" : \"via" + i + "\",");
                jsonBuilder.append("\t\t\"viaPointName\" : \"via" + i + "\",");
                jsonBuilder.append("\t\t\"viaX\" : \"" + waypoints.get(i).getLongitude() + "\",");
                jsonBuilder.append("\t\t\"viaY\" : \"" + waypoints.get(i).getLatitude() + "\"");
                jsonBuilder.append("\t    }");
                // Adds a comma after every entry but the last, so the array stays valid JSON. For
                // three waypoints, commas follow via0 and via1 only.
                if (i < waypoints.size() - 1) {
                    jsonBuilder.append(",");
                }
            }
            jsonBuilder.append("\t] " + "\t" + "}");
            Document document = requestDocumentWithBody("findMultiPointPathData", urlBuilder.toString(), jsonBuilder.toString(), true);
            if (document != null) {
                NodeList placemarkNodes = document.getElementsByTagName("Placemark");
                for (int i = 0; i < placemarkNodes.getLength(); i++) {
                    Element placemark = (Element) placemarkNodes.item(i);
                    String nodeType = HttpConnectUtil.getElementText(placemark, "tmap:nodeType");
                    if (nodeType.equals("LINE")) {
                        // Takes the first LineString under the placemark. A LINE placemark without
                        // one gives null here, and the getElementText result then decides whether
                        // coordinates are read.
                        Element lineString = (Element) placemark.getElementsByTagName("LineString").item(0);
                        String coordinates = HttpConnectUtil.getElementText(lineString, "coordinates");
                        if (coordinates != null) {
                            // The try wraps the whole loop, so one bad pair drops the rest of that
                            // placemark's points. Earlier and later placemarks are unaffected.
                            try {
                                String[] coordinatePairs = coordinates.split(" ");
                                for (String pair : coordinatePairs) {
                                    String[] pointParts = pair.split(",");
                                    double pointLat = Double.parseDouble(pointParts[1]);
                                    double pointLon = Double.parseDouble(pointParts[0]);
                                    polylineItem.addPoint(new TMapPoint(pointLat, pointLon));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return polylineItem;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void findMultiPointPathAsync(TMapPoint start, TMapPoint end, ArrayList<TMapPoint> waypoints, int option, MultiPointPathCallback callback) {
        new Thread(() -> runMultiPointPath(callback, start, end, waypoints, option)).start();
    }

    /**
     * Unlike the other async methods, it checks initialization on the caller's thread and returns
     * without ever calling the callback when uninitialized. On the worker, it calls onResult once
     * in its own code, with a one-element list or null. poiId is placed in the URL path as given.
     */
    public void fetchPoiDetail(String poiId, PoiDetailCallback callback) {
        if (!TileHelper.initialized) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(TmapOpenApi.apiUrlPrefix);
                    urlBuilder.append("pois/").append(poiId).append("?").append("version=1").append("&resCoordType=WGS84GEO&format=").append("json");
                    JSONObject responseJson = requestJson(urlBuilder.toString());
                    urlBuilder.delete(0, urlBuilder.length());
                    if (responseJson != null) {
                        ArrayList<PoiItem> result = parsePoiDetail(responseJson);
                        callback.onResult(result);
                    } else {
                        callback.onResult(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(null);
                }
            }
        }).start();
    }

    /**
     * Car route as a form-encoded POST to routes with an XML reply. Every LineString's coordinates
     * are collected in document order, whatever the placemark type. A reply without LineString
     * elements gives an empty PolylineItem, while a missing document gives null.
     */
    public PolylineItem findPath(TMapPoint start, TMapPoint end) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            PolylineItem polylineItem = new PolylineItem("findPathData", null);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("routes");
            urlBuilder.append("?version=1");
            double startLat = start.getLatitude();
            double startLon = start.getLongitude();
            double endLat = end.getLatitude();
            double endLon = end.getLongitude();
            StringBuilder bodyBuilder = new StringBuilder();
            bodyBuilder.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO");
            bodyBuilder.append("&format=").append("xml");
            bodyBuilder.append("&startY=").append(startLat);
            bodyBuilder.append("&startX=").append(startLon);
            bodyBuilder.append("&endY=").append(endLat);
            bodyBuilder.append("&endX=").append(endLon);
            Document document = requestDocumentWithBody("findPathData", urlBuilder.toString(), bodyBuilder.toString(), false);
            urlBuilder.delete(0, urlBuilder.length());
            if (document != null) {
                NodeList lineNodes = document.getElementsByTagName("LineString");
                for (int i = 0; i < lineNodes.getLength(); i++) {
                    Element lineElement = (Element) lineNodes.item(i);
                    String coordinates = HttpConnectUtil.getElementText(lineElement, "coordinates");
                    if (coordinates != null) {
                        String[] coordinatePairs = coordinates.split(" ");
                        // Each pair is parsed in its own try, so a malformed pair is printed and
                        // skipped without losing the rest.
                        for (int j = 0; j < coordinatePairs.length; j++) {
                            try {
                                String pair = coordinatePairs[j];
                                String[] pointParts = pair.split(",");
                                double pointLat = Double.parseDouble(pointParts[1]);
                                double pointLon = Double.parseDouble(pointParts[0]);
                                polylineItem.addPoint(new TMapPoint(pointLat, pointLon));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return polylineItem;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void findPathAsync(TMapPoint start, TMapPoint end, PathCallback callback) {
        new Thread(() -> runPathSearch(callback, start, end)).start();
    }

    /**
     * Sends the same body as findPath but returns the parsed Document itself, leaving every route
     * detail to the caller.
     */
    public Document findPathAll(TMapPoint start, TMapPoint end) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            StringBuilder bodyBuilder = new StringBuilder();
            bodyBuilder.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO");
            bodyBuilder.append("&format=").append("xml");
            bodyBuilder.append("&startY=").append(start.getLatitude());
            bodyBuilder.append("&startX=").append(start.getLongitude());
            bodyBuilder.append("&endY=").append(end.getLatitude());
            bodyBuilder.append("&endX=").append(end.getLongitude());
            String endpoint = apiUrlPrefix + "routes?version=1";
            Document document = requestDocumentWithBody("findPathDataAll", endpoint, bodyBuilder.toString(), false);
            if (document != null) {
                return document;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void findPathAllAsync(TMapPoint start, TMapPoint end, PathAllCallback callback) {
        new Thread(() -> runPathAllSearch(callback, start, end)).start();
    }

    /**
     * Like findPathAll, but the route type picks the car or pedestrian endpoint. It also sends
     * fixed start and end names, URL-encoded as UTF-8 because the body is form-encoded.
     */
    public Document findPathWithType(RoutePathType type, TMapPoint start, TMapPoint end) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            StringBuilder endpointBuilder = new StringBuilder();
            endpointBuilder.append(apiUrlPrefix);
            if (RoutePathType.CAR_PATH == type) {
                endpointBuilder.append("routes").append("?version=1");
            } else if (RoutePathType.PEDESTRIAN_PATH == type) {
                endpointBuilder.append("routes/pedestrian").append("?version=1");
            }
            double startLat = start.getLatitude();
            double startLon = start.getLongitude();
            double endLat = end.getLatitude();
            double endLon = end.getLongitude();
            String startNameEncoded = URLEncoder.encode("출발지", "UTF-8");
            String endNameEncoded = URLEncoder.encode("도착지", "UTF-8");
            StringBuilder bodyBuilder = new StringBuilder();
            bodyBuilder.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO");
            bodyBuilder.append("&format=").append("xml");
            bodyBuilder.append("&startY=").append(startLat);
            bodyBuilder.append("&startX=").append(startLon);
            bodyBuilder.append("&endY=").append(endLat);
            bodyBuilder.append("&endX=").append(endLon);
            bodyBuilder.append("&startName=").append(startNameEncoded);
            bodyBuilder.append("&endName=").append(endNameEncoded);
            Document document = requestDocumentWithBody("findPathDataAllType", endpointBuilder.toString(), bodyBuilder.toString(), false);
            if (document != null) {
                return document;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void findPathTypedAsync(RoutePathType type, TMapPoint start, TMapPoint end, TypedPathDocumentCallback callback) {
        new Thread(() -> runTypedPathDocument(callback, type, start, end)).start();
    }

    /**
     * Route search that consumes the one-shot viaPoints and pathSearchOption and builds the
     * polyline through parsePathNodes, so car and pedestrian replies are filtered by their point
     * types. Both fields are reset before the request is sent.
     */
    public PolylineItem findPathWithOptions(RoutePathType type, TMapPoint start, TMapPoint end) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            new PolylineItem("findPathDataWithType", null);
            StringBuilder endpointBuilder = new StringBuilder();
            endpointBuilder.append(apiUrlPrefix);
            if (RoutePathType.CAR_PATH == type) {
                endpointBuilder.append("routes").append("?version=1");
            } else if (RoutePathType.PEDESTRIAN_PATH == type) {
                endpointBuilder.append("routes/pedestrian").append("?version=1");
            }
            StringBuilder bodyBuilder = new StringBuilder();
            bodyBuilder.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO");
            bodyBuilder.append("&format=").append("xml");
            bodyBuilder.append("&startY=").append(start.getLatitude());
            bodyBuilder.append("&startX=").append(start.getLongitude());
            bodyBuilder.append("&endY=").append(end.getLatitude());
            bodyBuilder.append("&endX=").append(end.getLongitude());
            String startNameEncoded = URLEncoder.encode("출발지", "UTF-8");
            String endNameEncoded = URLEncoder.encode("도착지", "UTF-8");
            bodyBuilder.append("&startName=").append(startNameEncoded);
            bodyBuilder.append("&endName=").append(endNameEncoded);
            // passList joins waypoints as lon,lat separated by underscores. For example,
            // (37.5,127.0) and (37.6,127.1) become 127.0,37.5_127.1,37.6 before URL encoding turns
            // the commas into %2C.
            if (this.viaPoints != null && this.viaPoints.size() > 0) {
                String viaPointsString = "";
                for (int i = 0; i < this.viaPoints.size(); i++) {
                    String viaPoint = this.viaPoints.get(i).getLongitude() + "," + this.viaPoints.get(i).getLatitude();
                    if (i != this.viaPoints.size() - 1) {
                        viaPoint = viaPoint + "_";
                    }
                    viaPointsString = viaPointsString + viaPoint;
                }
                String viaPointsEncoded = URLEncoder.encode(viaPointsString, "UTF-8");
                bodyBuilder.append("&passList=").append(viaPointsEncoded);
            }
            // Cleared whether or not it was used, so a later search without a With call never
            // inherits earlier waypoints.
            this.viaPoints = null;
            if (this.pathSearchOption != -1) {
                bodyBuilder.append("&searchOption=").append(this.pathSearchOption);
            }
            this.pathSearchOption = -1;
            Document document = requestDocumentWithBody("findPathDataWithType", endpointBuilder.toString(), bodyBuilder.toString(), false);
            if (document != null) {
                NodeList placemarkNodes = document.getElementsByTagName("Placemark");
                return parsePathNodes(type, placemarkNodes);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void findPathWithOptionsAsync(RoutePathType type, TMapPoint start, TMapPoint end, TypedPathCallback callback) {
        new Thread(() -> runTypedPath(callback, type, start, end)).start();
    }

    /**
     * Hands the waypoints and option to runPathWithOptions, which stores them on the worker thread
     * just before the search reads them.
     */
    public void findPathAsyncWithOptions(RoutePathType type, TMapPoint start, TMapPoint end, ArrayList<TMapPoint> waypoints, int searchOption, TypedPathCallback callback) {
        new Thread(() -> runPathWithOptions(searchOption, waypoints, callback, type, start, end)).start();
    }

    /**
     * Stores the one-shot option and waypoints, then runs findPathWithOptions, which uses them
     * once and clears them.
     */
    public PolylineItem findPathWithViaPoints(RoutePathType type, TMapPoint start, TMapPoint end, ArrayList<TMapPoint> viaPoints, int searchOption) {
        this.pathSearchOption = searchOption;
        this.viaPoints = viaPoints;
        return findPathWithOptions(type, start, end);
    }

    /**
     * Looks up areas by name and returns one PoiItem per dongInfo entry, holding only the address
     * and the result coordinates. An empty result gives null rather than an empty list. A reply
     * without findPoiAreaDataByNameInfo throws from getJSONObject, so it also ends in null.
     */
    public ArrayList<PoiItem> findAreaPois(String keyword, int count, int page) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("poi/findPoiAreaDataByName?version=1&addressType=all&resCoordType=WGS84GEO&format=json");
            // Count is held to 1..200: 0 sends 1 and 300 sends 200. Page is held to 1..200 in the
            // same way, for example -2 sends 1 and 250 sends 200.
            if (count < 1) {
                urlBuilder.append("&count=").append(1);
            } else {
                urlBuilder.append("&count=").append(Math.min(count, 200));
            }
            if (page < 1) {
                urlBuilder.append("&page=").append(1);
            } else if (page > 200) {
                urlBuilder.append("&page=").append(200);
            } else {
                urlBuilder.append("&page=").append(page);
            }
            urlBuilder.append("&area_dong=").append(encodedKeyword);
            ArrayList<PoiItem> poiList = new ArrayList<>();
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                JSONArray dongArray = optJsonArray(responseJson.getJSONObject("findPoiAreaDataByNameInfo"), "dongInfo");
                for (int i = 0; i < dongArray.length(); i++) {
                    JSONObject dongObject = optJsonObjectAt(dongArray, i);
                    PoiItem poi = new PoiItem();
                    poi.name = optString(dongObject, "address");
                    poi.latitude = optString(dongObject, "resLat");
                    poi.longitude = optString(dongObject, "resLon");
                    poiList.add(poi);
                }
                if (poiList.size() > 0) {
                    return poiList;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the static field, so the listener applies to every instance and to the static calls.
     * Passing null turns reporting off.
     */
    public void setRequestListener(RequestListener listener) {
        requestListener = listener;
    }

    public void findAreaPoiAsync(String keyword, int count, int page, AreaPoiCallback callback) {
        new Thread(() -> runAreaPoiSearch(callback, keyword, count, page)).start();
    }

    public ArrayList<PoiItem> searchPoiKeyword(String keyword) {
        if (!TileHelper.initialized) {
            return null;
        }
        try {
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(apiUrlPrefix);
            urlBuilder.append("pois").append("?").append("version=1").append("&searchType=all&resCoordType=WGS84GEO").append("&format=").append("json");
            urlBuilder.append("&searchKeyword=").append(encodedKeyword).append("&poiGroupYn=Y");
            if (poiCount <= 0 || poiCount > 200) {
                if (poiCount > 200) {
                    poiCount = 200;
                    urlBuilder.append("&count=").append(poiCount);
                }
            } else {
                urlBuilder.append("&count=").append(poiCount);
            }
            poiCount = -1;
            JSONObject responseJson = requestJson(urlBuilder.toString());
            if (responseJson != null) {
                return parsePoiList(responseJson);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<PoiItem> searchPoiKeywordWithCount(String keyword, int count) {
        this.poiCount = count;
        return searchPoiKeyword(keyword);
    }

    public void searchPoiKeywordWithCountAsync(String keyword, int count, KeywordPoiCallback callback) {
        new Thread(() -> runKeywordPoiSearchWithCount(callback, keyword, count)).start();
    }

    /**
     * Static. When uninitialized, it calls the callback with null immediately on the caller's
     * thread. Otherwise the lookup and its callback run on a new thread.
     */
    public static void reverseLabelAsync(TMapPoint point, int zoom, ReverseLabelCallback callback) {
        if (!TileHelper.initialized) {
            callback.onResult(null);
            return;
        }
        new Thread(() -> runReverseLabelTask(zoom, point, callback)).start();
    }

    /**
     * Predicted car route for a departure time, sent as JSON and answered as XML. Keys in params
     * are matched by substring and in a fixed order, so a key containing rStName fills the
     * departure name even if it also contains other markers. With several matching entries, the
     * last one in map iteration wins. Unmatched values stay null and are written as JSON null.
     */
    public Document requestTimeMachinePath(HashMap<String, String> params, Date departureTime, ArrayList<TMapPoint> wayPoints) {
        if (!TileHelper.initialized) {
            return null;
        }
        Document document;
        try {
            StringBuilder urlBuilder = new StringBuilder().append(apiUrlPrefix).append("routes/prediction?version=1")
                    .append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml")
                    .append("&callback=application/xml");
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            String startName = null;
            String startLat = null;
            String startLon = null;
            String goalName = null;
            String goalLat = null;
            String goalLon = null;
            String predictionType = null;
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (entry.getKey().contains("rStName")) {
                    startName = entry.getValue();
                } else if (entry.getKey().contains("rStlat")) {
                    startLat = entry.getValue();
                } else if (entry.getKey().contains("rStlon")) {
                    startLon = entry.getValue();
                } else if (entry.getKey().contains("rGoName")) {
                    goalName = entry.getValue();
                } else if (entry.getKey().contains("rGolat")) {
                    goalLat = entry.getValue();
                } else if (entry.getKey().contains("rGolon")) {
                    goalLon = entry.getValue();
                } else if (entry.getKey().contains("type")) {
                    predictionType = entry.getValue();
                }
            }
            HashMap<String, Object> routesInfo = new HashMap<>();
            Map<String, String> departure = new LinkedHashMap<>();
            departure.put("name", startName);
            departure.put("lat", startLat);
            departure.put("lon", startLon);
            Map<String, String> destination = new LinkedHashMap<>();
            destination.put("name", goalName);
            destination.put("lat", goalLat);
            destination.put("lon", goalLon);
            routesInfo.put("departure", departure);
            routesInfo.put("destination", destination);
            routesInfo.put("predictionType", predictionType);
            // Formats with the default time zone and a numeric offset, for example 2 o'clock with
            // offset +0900 as T02:00:00+0900. Locale.US keeps the digits ASCII.
            routesInfo.put("predictionTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(departureTime));
            // Waypoints are nested as wayPoints.wayPoint, an array of lon and lat objects, and are
            // added only when the list is non-empty.
            if (wayPoints != null && wayPoints.size() > 0) {
                JSONObject wayPointsObject = new JSONObject();
                JSONArray wayPointArray = new JSONArray();
                for (int i = 0; i < wayPoints.size(); i++) {
                    JSONObject wayPointObject = new JSONObject();
                    wayPointObject.put("lon", wayPoints.get(i).getLongitude());
                    wayPointObject.put("lat", wayPoints.get(i).getLatitude());
                    wayPointArray.put(wayPointObject);
                }
                wayPointsObject.put("wayPoint", wayPointArray);
                routesInfo.put("wayPoints", wayPointsObject);
            }
            String searchOption = timeMachineSearchOption;
            if (searchOption != null) {
                routesInfo.put("searchOption", searchOption);
            }
            // Produces a body of the form {"routesInfo":{...}}, with the map written recursively
            // by writeJsonObject.
            JSONStringer stringer = new JSONStringer();
            stringer.object();
            stringer.key("routesInfo");
            writeJsonObject(routesInfo, stringer);
            stringer.endObject();
            document = requestDocumentWithBody("findTimeMachineCarPath", urlBuilder.toString(), stringer.toString(), true);
            // Cleared only once the request has returned, so an exception thrown earlier in the
            // try leaves the option set for the next call on this instance.
            timeMachineSearchOption = null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (document != null) {
            return document;
        }
        return null;
    }

    /**
     * Stores the one-shot option, then runs requestTimeMachinePath, which writes it into
     * routesInfo and clears it.
     */
    public Document requestTimeMachinePathWithOption(HashMap<String, String> params, Date departureTime, ArrayList<TMapPoint> wayPoints, String searchOption) {
        this.timeMachineSearchOption = searchOption;
        return requestTimeMachinePath(params, departureTime, wayPoints);
    }

    public void requestTimeMachine(HashMap<String, String> params, Date departureTime, ArrayList<TMapPoint> wayPoints, TimeMachineCallback callback) {
        new Thread(() -> runTimeMachine(callback, params, departureTime, wayPoints)).start();
    }

    public void requestTimeMachineWithOption(HashMap<String, String> params, Date departureTime, ArrayList<TMapPoint> wayPoints, String searchOption, TimeMachineCallback callback) {
        new Thread(() -> runTimeMachineWithOption(callback, params, departureTime, wayPoints, searchOption)).start();
    }

    public void findAddressInfoAsync(double lat, double lon, String addressType, AddressInfoCallback callback) {
        new Thread(() -> runAddressLookup(callback, lat, lon, addressType)).start();
    }

    public void searchPoiKeywordAsync(String keyword, KeywordPoiCallback callback) {
        new Thread(() -> runKeywordPoiSearch(callback, keyword)).start();
    }

    /**
     * Replaces both statics together so apiUrlPrefix stays serverRoot followed by /tmap/, which
     * means the root should be given without a trailing slash. Every instance and static call
     * built after this uses the new root.
     */
    public static void setRootUrl(String url) {
        serverRoot = url;
        apiUrlPrefix = serverRoot + "/tmap/";
    }
}
