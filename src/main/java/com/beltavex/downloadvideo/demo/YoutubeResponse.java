package com.beltavex.downloadvideo.demo;

import java.util.List;

/**
 * The YouTube Data API v3 answer to a search, read by Gson under the API's field names.
 */
public class YoutubeResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        Id id = new Id();
        Snippet snippet;

        public Id getId() {
            return id;
        }

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Id {
        String videoId;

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
