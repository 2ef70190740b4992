/*
 * Runs a background wait that the constructor starts; if the latch is not counted down within
 * timeoutMs, or the wait is interrupted, it calls the host's onTimeout and sets timedOut.
 */
package ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Notifies the host if the latch is not released within the timeout
final class TimeoutWatcher extends Thread {
    /**
     * Held weakly, so a collected host gets no timeout call and timedOut stays false.
     */
    private final WeakReference<AdHost> adRef;
    final CountDownLatch latch;
    boolean timedOut;
    private final long timeoutMs;

    public TimeoutWatcher(AdHost host, long timeoutMs) {
        this.adRef = new WeakReference<>(host);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    private void notifyTimeout() {
        AdHost host = this.adRef.get();
        if (host != null) {
            host.onTimeout();
            this.timedOut = true;
        }
    }

    @Override
    public void run() {
        try {
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                notifyTimeout();
            }
        } catch (InterruptedException e) {
            notifyTimeout();
        }
    }
}
