/*
 * Declares three weather GET endpoints for Retrofit, each giving an RxJava Observable of a
 * BaseResult. WeatherApiClient builds the implementation and its headers.
 */
package com.jallatec.open.http.b;

import com.jallatec.open.http.entity.AirIndexData;
import com.jallatec.open.http.entity.GeoData;
import com.jallatec.open.http.entity.ObserveData;
import com.jallatec.open.http.response.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    /**
     * A leading slash makes Retrofit resolve the path against the host root, dropping any path in
     * the base URL.
     */
    @GET("/security2/v2/weather/observe")
    Observable<BaseResult<ObserveData>> fetchObserve(
            @Query("location") String location,
            @Query("language") String language,
            @Query("cp") String cp);

    @GET("/security2/v2/city_code/geo_location")
    Observable<BaseResult<GeoData>> fetchGeoLocation(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("language") String language,
            @Query("coordinateSystem") String coordinateSystem);

    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("/security2/v2/weather/index")
    Observable<BaseResult<AirIndexData>> fetchAirIndex(
            @Query("location") String location,
            @Query("language") String language,
            @Query("cp") String cp);
}
