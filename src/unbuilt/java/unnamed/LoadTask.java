/*
 * Runs one cache download piece in the background through a CacheStreamer and then reports the
 * combined progress to an optional shared tracker.
 */
package unnamed;

import java.io.IOException;

public final class LoadTask extends BackgroundTask {

    public final CacheStreamer streamer;
    public final byte[] payload;
    public final ProgressTracker owner;
    public final CacheSource source;

    public LoadTask(SegmentSpec config, CacheSource source, ProgressTracker owner, byte[] payload) {
        this.source = source;
        this.owner = owner;
        this.payload = payload;
        // The streamer is built once from the segment's data spec, so repeated runs reuse the same
        // streamer and canceled flag.
        streamer = new CacheStreamer(source, config.dataSpec, payload, owner);
    }

    @Override
    public final void cancelWork() {
        streamer.canceled = true;
    }

    @Override
    public final Object doWork() throws IOException {
        // If caching throws IOException, the progress report below is skipped and the exception
        // propagates.
        streamer.cache();
        ProgressTracker owner = this.owner;
        // A null owner means nobody is tracking progress, so the work ends without any report.
        if (owner != null) {
            // Report progress once this piece has been fully written
            synchronized (owner) {
                owner.completedCount++;
                owner.listener.onProgress(owner.contentLength, owner.bytesDownloaded, owner.percentDownloaded());
            }
        }
        return null;
    }
}
