/*
 * Shared constants: the YouTube Data API v3 base address and the API key.
 */
package com.beltavex.downloadvideo.demo;

public interface Constants {
    String BASE_URL = "https://www.googleapis.com/youtube/v3/";
    String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

}
