/*
 * Posts a list of StatisticsData as one JSON array to the URL in a system property and reports the
 * outcome as a boolean; every failure becomes false instead of an exception. One shared instance
 * is reached through getInstance.
 */
package tasks;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.json.JSONArray;

/** Sends statistics to the server named by the system property "statistics.upload.url". */
public final class StatisticsUploader {
    private static final StatisticsUploader instance = new StatisticsUploader();

    public static StatisticsUploader getInstance() {
        return instance;
    }

    /** True when the server took the data. */
    public boolean upload(List<StatisticsData> data) {
        String url = System.getProperty("statistics.upload.url");
        // With no URL set, nothing is sent and the result is false.
        if (url == null || url.isEmpty()) return false;
        HttpURLConnection connection = null;
        try {
            JSONArray body = new JSONArray();
            // An empty list still posts the body [].
            for (StatisticsData one : data) body.put(one.toJson());
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only 2xx counts as success: 200 or 204 give true, 301 or 500 give false.
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path once the connection exists, including the returns inside the try.
            if (connection != null) connection.disconnect();
        }
    }
}
