package ads;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

// Builds a report URL from the given parameters and pings it on a background thread
final class ReportSender extends Thread {
    final Map params;

    ReportSender(AdHost host, Map adParams) {
        this.params = adParams;
    }

    @Override
    public void run() {
        // The fixed id parameter comes first, and the map entries are added after it.
        Uri.Builder uriBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Every key and value must be a String, or the casts throw ClassCastException.
        for (String key : (Set<String>) this.params.keySet()) {
            String value = (String) this.params.get(key);
            uriBuilder.appendQueryParameter(key, value);
        }
        UrlPinger.ping(uriBuilder.build().toString());
    }
}
