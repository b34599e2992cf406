/*
 * Turns each open into an HttpRequest built from the data spec. It is a DrmRequest carrying PSSH
 * data once setDrmInitData has been given bytes. The network config's request callback may replace
 * this request, and the result is what upstream opens. Unless the type is MediaProgressive or
 * there is no response callback, a ResponsePreprocessingDataSource is then built over upstream.
 * That wrapper supplies the returned length and serves read, and close closes it before upstream.
 * Custom headers cannot be set through setRequestProperty.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors2.WarningReporter;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.af1;
import unnamed.bf1;
import unnamed.hg3;
import unnamed.lz6;
import unnamed.t28;

/**
 * Wraps an HTTP data source and lets the network config preprocess its requests and responses.
 * See {@link ResponsePreprocessingDataSource} for the response side.
 */
public class KeyRequestDataSource implements hg3 {
    private final hg3 upstream;
    private final NetworkConfig networkConfig;
    private final HttpRequestType requestType;
    private final WarningReporter warningReporter;

    /**
     * PSSH bytes that stay in effect for every later open until replaced; null means plain
     * HttpRequest objects.
     */
    private byte[] drmInitData;
    /**
     * Set by each open: a new wrapper when response preprocessing applies, else null. close does
     * not clear it.
     */
    private ResponsePreprocessingDataSource responseWrapper;

    public KeyRequestDataSource(HttpRequestType requestType, hg3 upstream, NetworkConfig networkConfig, WarningReporter warningReporter) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningReporter = warningReporter;
    }

    /**
     * Returns the callback's replacement, or null when there is no config, no callback, the
     * callback returns no future, or waiting fails. In the last case a warning is reported.
     * future.get blocks the opening thread until the callback's result is ready, and null makes
     * open fall back to the original request.
     */
    private HttpRequest preprocessRequest(final HttpRequest initialRequest) {
        NetworkConfig networkConfig = this.networkConfig;
        if (networkConfig != null) {
            PreprocessHttpRequestCallback callback = networkConfig.getPreprocessHttpRequestCallback();
            if (callback != null) {
                Future<HttpRequest> future = callback.preprocessHttpRequest(
                        this.requestType,
                        initialRequest
                );
                if (future != null) {
                    try {
                        return future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        // The URI in the warning comes from upstream, which has not yet been
                        // opened for this request.
                        this.warningReporter.accept(SourceWarningCode.General, "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + this.getUri());
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void addTransferListener(t28 listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    @Override
    public void close() {
        // The wrapper is closed first, while upstream is still open; upstream is closed afterwards
        // in every case where the wrapper's close does not throw.
        if (this.responseWrapper != null) {
            // ensure responseWrapper is closed
            this.responseWrapper.close();
        }
        upstream.close();
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long open(bf1 dataSpec) {
        // Built before any callback runs, so the callback sees the spec's URL, headers, body and
        // method name.
        HttpRequest initialRequestObject = this.buildHttpRequest(dataSpec);

        HttpRequest preprocessedRequest = this.preprocessRequest(initialRequestObject);
        if (preprocessedRequest != null) {
            // We have a preprocessed request object that we use to open the connection to the remote resource
            dataSpec = this.applyPreprocessedRequest(dataSpec, preprocessedRequest);
        } else {
            // No preprocessed request, only one we have is the initial object
            preprocessedRequest = initialRequestObject;
        }
        long upstreamResult = upstream.open(dataSpec);
        // Each open decides again, so the same instance can pass through on one open and wrap on
        // the next if the config changes.
        if (requestType == HttpRequestType.MediaProgressive || networkConfig == null || networkConfig.getPreprocessHttpResponseCallback() == null) {
            // progressive media and configs without a response callback are passed through unchanged
            responseWrapper = null;
            return upstreamResult;
        }
        PreprocessHttpResponseCallback callback = networkConfig.getPreprocessHttpResponseCallback();
        int flags = lz6.a;
        ScopeProvider provider = ScopeProvider.Companion_2.create();
        // The wrapper gets the sent request, the callback, the type, the upstream source, a new
        // scope from ScopeProvider and the upstream length.
        responseWrapper = new ResponsePreprocessingDataSource(preprocessedRequest, callback, requestType, upstream, provider, upstreamResult);
        // The caller sees the wrapper's length from available2 instead of upstreamResult.
        return responseWrapper.available2();
    }

    @Override
    public int read(byte[] buffer, int i, int i2) {
        // ensure to use the responseWrapper
        if (responseWrapper != null) {
            // read has no guard of its own: when open was not called, responseWrapper is null and
            // the call goes to upstream.
            return responseWrapper.read(buffer, i, i2);
        } else {
            return upstream.read(buffer, i, i2);
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        // Always throws. Headers come only from the data spec or from the request callback's
        // result.
        throw new UnsupportedOperationException("use preprocessHttpRequest to set a custom header");
    }

    private HttpRequest buildHttpRequest(bf1 dataSpec) {
        String url = dataSpec.a.toString();
        Map headers = dataSpec.e;
        byte[] body = dataSpec.d;
        // The spec's int method code is turned into a name through HttpMethodCodes;
        // applyPreprocessedRequest does the reverse with methodCode.
        String method = HttpMethodCodes.methodName(dataSpec.c);
        HttpRequest initialRequestObject;
        if (this.drmInitData != null) {
            initialRequestObject = new DrmRequest(
                    new DrmData(
                            this.drmInitData,
                            DrmData.Type.PsshBox
                    ),
                    url,
                    headers,
                    body,
                    method
            );
        } else {
            initialRequestObject = new HttpRequest(
                    url,
                    headers,
                    body,
                    method
            );
        }
        return initialRequestObject;
    }

    private bf1 applyPreprocessedRequest(bf1 dataSpec, HttpRequest preprocessedRequest) {
        // Every field is taken from the preprocessed request, including the body, even when the
        // callback left it as it was.
        Uri uri2 = Uri.parse(preprocessedRequest.getUrl());
        int httpMethodCode = HttpMethodCodes.methodCode(preprocessedRequest.getMethod());

        Map extendedRequestHeaders = preprocessedRequest.getHeaders();
        if (extendedRequestHeaders == null) {
            // Null headers become an empty map, so the rebuilt spec never carries a null header
            // map.
            extendedRequestHeaders = Collections.EMPTY_MAP;
        }
        Map requestHeaders = extendedRequestHeaders;

        af1 builder = dataSpec.a();
        builder.a = uri2;
        builder.c = httpMethodCode;
        builder.d = preprocessedRequest.getBody();
        builder.e = requestHeaders;
        dataSpec = builder.a();
        return dataSpec;
    }

    // when set, requests are built as DrmRequest carrying this PSSH data
    public void setDrmInitData(byte[] drmInitData) {
        // The array is stored as given, so later changes to it by the caller show up in later
        // requests.
        this.drmInitData = drmInitData;
    }

}
