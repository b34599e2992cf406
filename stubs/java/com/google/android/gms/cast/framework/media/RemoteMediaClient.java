// Stand-in for the Cast framework's RemoteMediaClient (a cast receiver is a device; not rebuilt):
// the remote player's client, idle at position 0, with its registered callbacks and media queue.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    public static final int PLAYER_STATE_IDLE = 1;

    private final List<Callback> callbacks = new ArrayList<>();
    private final MediaQueue mediaQueue = new MediaQueue();

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public int getPlayerState() {
        return PLAYER_STATE_IDLE;
    }

    public int getIdleReason() {
        return 0;
    }

    private long position;
    private boolean playing;

    public long getApproximateStreamPosition() {
        return position;
    }

    public long getStreamPosition() {
        return position;
    }

    /** The receiver reports no media length until it plays something. */
    public long getStreamDuration() {
        return 0L;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        notifyStatus();
    }

    public void pause() {
        playing = false;
        notifyStatus();
    }

    public void seek(long positionMs) {
        position = Math.max(0L, positionMs);
        notifyStatus();
    }

    private void notifyStatus() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    /** Whether a request can go to the receiver now: the stand-in has no receiver, so none can. */
    public boolean canSend() {
        return false;
    }

    /** A request result that already failed: the client is not connected to a receiver. */
    public static com.google.android.gms.common.api.internal.BasePendingResult createFailedResult() {
        NotConnectedResult result = new NotConnectedResult();
        result.forceFailureUnlessReady(new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED));
        return result;
    }

    /** Sends a request to the receiver; with no receiver it fails as not connected. */
    public static void enqueue(com.google.android.gms.common.api.internal.BasePendingResult request) {
        request.forceFailureUnlessReady(new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED));
    }

    private static final class NotConnectedResult extends com.google.android.gms.common.api.internal.BasePendingResult<com.google.android.gms.common.api.Result> {
        NotConnectedResult() {
            super(android.os.Looper.getMainLooper());
        }

        @Override
        protected com.google.android.gms.common.api.Result createFailedResult(com.google.android.gms.common.api.Status status) {
            return () -> status;
        }
    }
}
