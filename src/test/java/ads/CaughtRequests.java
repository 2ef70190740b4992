package ads;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Test helper: catches every https request of the test JVM, so that no test reaches a real host.
// Each test that starts the app installs it, since the app's ad host reports after its wait.
public final class CaughtRequests {
    // "METHOD url" of each request made
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static boolean installed;

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public int getResponseCode() {
                        REQUESTS.add(method + " " + url);
                        return HTTP_NO_CONTENT;
                    }

                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }
}
