/*
 * Declares Retrofit calls against the YouTube Data API: a keyword search, the most-popular chart
 * and a location-based search. Each returns a Call for a response model.
 */
package com.beltavex.downloadvideo.demo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeApi {

    /**
     * Paths are relative to the base URL. Every argument is text, including maxResults, and
     * Retrofit leaves out any query whose value is null.
     */
    @GET("search")
    Call<YoutubeResponse> searchVideo(
            @Query("q") String q,
            @Query("type") String type,
            @Query("key") String key,
            @Query("part") String part,
            @Query("maxResults") String maxResults,
            @Query("pageToken") String nextPageToken,
            @Query("regionCode") String regionCode);

    @GET("videos")
    Call<TrendingResponse> getPopular(
            @Query("part") String part,
            @Query("chart") String chart,
            @Query("regionCode") String regionCode,
            @Query("key") String key,
            @Query("maxResults") String maxResults,
            @Query("pageToken") String nextPageToken);


    /**
     * Same search endpoint as searchVideo, but it adds location and locationRadius and takes its
     * parameters in a different order, which callers must match.
     */
    @GET("search")
    Call<YoutubeResponse> NearByMe(
            @Query("part") String part,
            @Query("location") String location,
            @Query("key") String key,
            @Query("locationRadius") String locationRadius,
            @Query("q") String q,
            @Query("type") String type,
            @Query("pageToken") String nextPageToken,
            @Query("maxResults") String maxResults);

}
