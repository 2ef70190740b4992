package ads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// Makes one HTTP GET of a URL and ignores its answer
final class UrlPinger {

    static void ping(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("UrlPinger", "Ping failed: " + url, e);
        }
    }
}
