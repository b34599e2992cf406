/*
 * Turns a DownloadResult into a SourceEvent.DownloadFinished and emits it, and creates a data
 * source listener built around an event emitter. The result's fields are copied over, with the
 * download time converted through TimeConverter.toSeconds and the final URI kept only when it
 * differs.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.http.DownloadResult;
import com.bitmovin.player.core.http.TypedDataSource;
import com.bitmovin.player.core.media.TimeConverter;

import unnamed.CapturingLambda;
import unnamed.ObjectChecks;

public abstract class DownloadEventHelper {
    private static final void emitDownloadFinished(EventEmitter3 eventEmitter, TypedDataSource dataSource, DownloadResult downloadResult) {
        HttpRequestType httpRequestType = downloadResult.getHttpRequestType();
        String requestedUri = downloadResult.getRequestedUri();
        String finalUri = downloadResult.getFinalUri();
        // Only report the final location when it differs from the requested one
        String string = ObjectChecks.areEqual(finalUri, downloadResult.getRequestedUri()) ? null : finalUri;
        double d = TimeConverter.toSeconds(downloadResult.getDownloadTime());
        int n = downloadResult.getHttpStatus();
        long l = downloadResult.getSize();
        boolean bl = downloadResult.isSuccess();
        // A request for A that ends at A emits a null final URI, while one that ends at B emits B.
        eventEmitter.emit(new SourceEvent.DownloadFinished(httpRequestType, requestedUri, string, d, n, l, bl));
    }

    /**
     * Public entry point to the private emitter; all three arguments are handed over as given.
     */
    public static void reportDownloadFinished(EventEmitter3 eventEmitter3, TypedDataSource typedDataSource, DownloadResult downloadResult) {
        DownloadEventHelper.emitDownloadFinished(eventEmitter3, typedDataSource, downloadResult);
    }

    /**
     * Returns a new CapturingLambda around the given emitter on each call, typed as the listener
     * interface.
     */
    public static final TypedDataSource.TypedDataSourceListener createDownloadListener(EventEmitter3 eventEmitter) {
        return new CapturingLambda(eventEmitter);
    }
}
