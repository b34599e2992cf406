/*
 * Implements HttpRequester by building a UrlFetcher$FetchTask for each fetch and passing it,
 * together with the IO dispatcher of the injected ScopeProvider and the caller's continuation, to
 * xj3.R.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import java.net.URL;
import java.util.Map;

import unnamed.p71;
import unnamed.xj3;

public final class UrlFetcher implements HttpRequester {
    private final ScopeProvider scopeProvider;

    public UrlFetcher(ScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    /**
     * The task receives url, requestBody, payload, timeout, headers and null in that order, which
     * differs from the order of fetch's own parameters.
     */
    @Override
    public Object fetch(URL url, RequestBody requestBody, Map headers, String payload, Long timeout, p71 continuation) {
        // The request runs on the IO dispatcher.
        return xj3.R(this.scopeProvider.getDispatchers().getIo(), new UrlFetcher$FetchTask(url, requestBody, payload, timeout, headers, null), continuation);
    }
}
