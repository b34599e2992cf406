/*
 * Buffers a media period's prepared and continue-loading callbacks until a listener is attached,
 * then replays them and forwards later ones; every forwarded call names the wrapped source period,
 * not the one passed in.
 */
package com.bitmovin.player.core.source;

import java.util.Objects;

import unnamed.es4;
import unnamed.fs4;
import unnamed.h47;

public final class MediaPeriodCallbackForwarder implements es4 {

    private final fs4 source;
    private es4 listener;

    private boolean prepared;
    private boolean continueLoadingRequested;
    private boolean forwardingEnabled;

    public MediaPeriodCallbackForwarder(fs4 source) {
        this.source = Objects.requireNonNull(source);
    }

    /**
     * Replays remembered events, prepared first, before enabling forwarding, so no event is
     * delivered twice during attachment.
     */
    public final void attachListener(es4 listener) {
        this.listener = Objects.requireNonNull(listener);

        if (prepared) {
            listener.onPrepared(source);
        }

        if (continueLoadingRequested) {
            listener.onContinueLoadingRequested(source);
        }

        forwardingEnabled = true;
    }

    @Override
    public void onContinueLoadingRequested(h47 period) {
        forwardContinueLoading((fs4) period);
    }

    @Override
    public void onPrepared(fs4 ignored) {
        prepared = true;

        if (forwardingEnabled && listener != null) {
            //noinspection ConstantConditions
            listener.onPrepared(source);
        }
    }

    public void forwardContinueLoading(fs4 source) {
        Objects.requireNonNull(source);
        // The flag stays set, so any later attachListener call replays it as well.
        continueLoadingRequested = true;
        if (forwardingEnabled && listener != null) {
            listener.onContinueLoadingRequested(this.source);
        }
    }
}
