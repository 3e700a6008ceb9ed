// Stand-in for the YouTube Data API v3 server, answering from catalogue.csv beside it:
// id,title,region,latitude,longitude,views.
package youtube;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonMap;
import static java.util.Comparator.comparing;

public class YoutubeServer {

    // Serves on a free port of 127.0.0.1.
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", YoutubeServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.endsWith(".png")) {
            body = Files.readAllBytes(Paths.get("stubs/youtube/thumbnail.png"));
        } else {
            Map<String, String> query = new HashMap<>();
            // Reads only regionCode, q, location, locationRadius and maxResults; the key and part
            // are ignored, unlike the real API, which rejects a request without a valid key.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
            }
            boolean search = path.endsWith("/search");
            List<String[]> videos = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get("stubs/youtube/catalogue.csv"))) {
                String[] video = line.split(",");
                // Search results keep catalogue order rather than the API's default relevance
                // ranking.
                if (search ? video[1].toLowerCase().contains(query.get("q").toLowerCase()) && near(video, query)
                        : video[2].equals(query.get("regionCode"))) {
                    videos.add(video);
                }
            }
            if (!search) {
                videos.sort(comparing(video -> -Long.parseLong(video[5])));
            }
            List<Object> items = new ArrayList<>();
            for (String[] video : videos.subList(0, Math.min(videos.size(), Integer.parseInt(query.get("maxResults"))))) {
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + video[0] + ".png";
                Map<String, Object> snippet = new HashMap<>();
                snippet.put("title", video[1]);
                snippet.put("thumbnails", singletonMap("high", singletonMap("url", url)));
                Map<String, Object> item = new HashMap<>();
                item.put("id", search ? singletonMap("videoId", video[0]) : video[0]);
                item.put("snippet", snippet);
                items.add(item);
            }
            // Only items is returned; the real response also carries fields such as kind and
            // pageInfo.
            body = new Gson().toJson(singletonMap("items", items)).getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // Whether the video lies within locationRadius (km) of location, if given, on a flat earth.
    private static boolean near(String[] video, Map<String, String> query) {
        if (!query.containsKey("location")) {
            return true;
        }
        String[] at = query.get("location").split(",");
        double lat = Double.parseDouble(at[0]);
        double north = Double.parseDouble(video[3]) - lat;
        double east = (Double.parseDouble(video[4]) - Double.parseDouble(at[1])) * Math.cos(Math.toRadians(lat));
        return 111.2 * Math.hypot(north, east) <= Double.parseDouble(query.get("locationRadius").replace("km", ""));
    }
}
