package com.beltavex.downloadvideo.demo;

/**
 * The YouTube Data API v3 answer to a videos chart; its item ids are plain strings.
 */
public class TrendingResponse extends YoutubeResponse {
}
