/*
 * Contract for estimating bitrate and time to first byte, with Handler-bound listener registration
 * and removal and a transfer listener.
 */
package unnamed;

import android.os.Handler;

public interface BandwidthEstimator {
    void addEventListener(Handler eventHandler, BandwidthListener eventListener);

    long getBitrateEstimate();

    DataTransferListener getTransferListener();

    void removeEventListener(BandwidthListener eventListener);

    long getTimeToFirstByteEstimateUs();
}
