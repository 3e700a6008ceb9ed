package com.beltavex.downloadvideo.demo;

import java.util.ArrayList;
import java.util.List;

/**
 * The YouTube Data API v3 answer to a videos chart, whose items carry their id as a plain string.
 */
public class TrendingResponse {

    private List<Video> items;

    /**
     * The videos as search items, each id string becoming the item's video id.
     */
    public List<YoutubeResponse.Item> getItems() {
        List<YoutubeResponse.Item> list = new ArrayList<>();
        for (Video video : items) {
            YoutubeResponse.Item item = new YoutubeResponse.Item();
            item.id.videoId = video.id;
            item.snippet = video.snippet;
            list.add(item);
        }
        return list;
    }

    static class Video {
        String id;
        YoutubeResponse.Snippet snippet;
    }
}
