package ads;

import java.util.LinkedHashMap;
import java.util.Map;

// Waits for an ad; when the wait runs out unreleased, reports it through ReportSender
public class AdHost {
    private final long timeoutMs;

    public AdHost(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        new TimeoutWatcher(this, timeoutMs);
    }

    // Called by the TimeoutWatcher when the wait runs out
    void onTimeout() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event", "ad_timeout");
        params.put("timeout_ms", String.valueOf(timeoutMs));
        new ReportSender(this, params).start();
    }
}
