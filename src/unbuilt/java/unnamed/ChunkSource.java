/*
 * Declares the contract for a supplier of loadable chunks: it adjusts seek positions, fills
 * ChunkOutput with the next chunk for the current queue, advises on queue size and cancellation,
 * reacts to completed and failed loads, and can be released.
 */
package unnamed;

import java.util.List;

public interface ChunkSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekParams seekParams);

    void getNextChunk(LoadingState loadingState, long loadPositionUs, List queue, ChunkOutput out);

    int getPreferredQueueSize(long playbackPositionUs, List queue);

    void maybeThrowError();

    void onChunkLoadCompleted(LoadedChunk chunk);

    boolean onChunkLoadError(LoadedChunk chunk, boolean cancelable, LoadErrorDetails errorDetails, RetryPolicy retryPolicy);

    void release();

    boolean shouldCancelLoad(long playbackPositionUs, LoadedChunk loadingChunk, List queue);
}
