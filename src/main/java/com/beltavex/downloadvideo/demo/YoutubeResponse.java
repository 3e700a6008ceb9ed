/*
 * Gson target for YouTube Data API list answers: items, each with an id and a snippet that holds
 * the title and the high thumbnail URL.
 */
package com.beltavex.downloadvideo.demo;

import java.util.List;
import java.util.Map;

public class YoutubeResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        /**
         * Kept as Object because Gson reads a search id object as a Map and a chart id as a
         * String.
         */
        private Object id;
        private Snippet snippet;

        // A search item's id holds the video id; a chart item's id is the video id.
        public Id getId() {
            Id videoId = new Id();
            // For example, {"videoId":"a2"} and "a2" both give an Id whose getVideoId is a2; a
            // missing id gives null.
            videoId.videoId = (String) (id instanceof Map ? ((Map) id).get("videoId") : id);
            return videoId;
        }

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String title;
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {
        private Thumbnail high;

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
