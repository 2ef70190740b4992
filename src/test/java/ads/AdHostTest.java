/*
 * Robolectric tests of the ad timeout path: the launcher screen should send one https GET report
 * after its 5000 ms wait, a watcher released before its wait should not flag a timeout, and a
 * failing ping should log rather than throw. Requests are caught in memory before each test.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blogspot.ourappsworld.hindishayari.activity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHostTest {

    @Before
    public void catchRequests() {
        CaughtRequests.install();
    }

    @Test
    public void launcherHostPingsReportWhenWaitRunsOut() throws Exception {
        Robolectric.buildActivity(ActivityMain.class).setup();
        String report = "GET https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps"
                + "&event=ad_timeout&timeout_ms=5000";
        // Polls up to 100 times at 100 ms, about ten seconds, leaving room for the 5000 ms wait
        // before the report appears.
        for (int i = 0; i < 100 && !CaughtRequests.REQUESTS.contains(report); i++) {
            Thread.sleep(100);
        }
        assertTrue(CaughtRequests.REQUESTS.toString(), CaughtRequests.REQUESTS.contains(report));
    }

    @Test
    public void watcherReleasedInTimeDoesNotTellHost() throws Exception {
        AdHost host = new AdHost(60_000);
        TimeoutWatcher watcher = new TimeoutWatcher(host, 5_000);
        watcher.latch.countDown();
        watcher.join();
        assertFalse(watcher.timedOut);
    }

    @Test
    public void failedPingIsLoggedNotThrown() {
        UrlPinger.ping("http://localhost:1/");
        assertFalse(ShadowLog.getLogsForTag("UrlPinger").isEmpty());
    }
}
