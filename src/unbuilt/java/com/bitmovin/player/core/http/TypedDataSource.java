/*
 * Each open starts a fresh HttpRequestRecord with the type, the requested URI and the start time,
 * then adds the response URL and code. Each read adds its byte count, and close stamps the end
 * time and passes the record to the listener. Exceptions from open, read or close mark the record
 * unsuccessful and are rethrown. An fg3 from open also supplies its status code. close and read
 * depend on a record created by open.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.bf1;
import unnamed.fg3;
import unnamed.hg3;
import unnamed.t28;

/**
 * An HTTP data source wrapper that records request details.
 */
public class TypedDataSource implements hg3 {
    private final hg3 upstream;
    private final HttpRequestType requestType;
    /**
     * May be null, in which case finished requests are not reported.
     */
    private TypedDataSourceListener listener;
    /**
     * Replaced on each open and shared by the read and close calls of that request.
     */
    private HttpRequestRecord requestStats;

    public TypedDataSource(HttpRequestType requestType, hg3 upstream, TypedDataSourceListener listener) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.listener = listener;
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
        try {
            upstream.close();
        } catch (Exception e) {
            // The failure is recorded before the finally block, so the listener sees successful
            // set to false.
            requestStats.setSuccessful(false);
            throw e;
        } finally {
            // Runs on success and failure alike, so the listener hears of every close, including
            // ones whose upstream close threw.
            requestStats.setEndTimeMs(System.currentTimeMillis());
            TypedDataSourceListener localCopy = this.listener;
            if (localCopy != null) {
                localCopy.onRequestFinished(this, requestStats);
            }
        }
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
        // The record is created before upstream opens, so a failed open is still recorded and
        // later reported by close.
        requestStats = new HttpRequestRecord(requestType, dataSpec.a.toString(), System.currentTimeMillis());

        try {
            long length = upstream.open(dataSpec);
            // The URI is read after open, so it is the address upstream reports once opened, not
            // the requested one.
            requestStats.setResponseUrl(upstream.getUri().toString());

            // a missing response code is recorded as 0
            int responseCode = Math.max(0, upstream.getResponseCode());
            requestStats.setResponseCode(responseCode);
            return length;
        } catch (Exception e) {
            requestStats.setSuccessful(false);
            // only set the HTTP status code if upstream raised an HTTP exception
            if (e instanceof fg3) {
                // An fg3's status code replaces the default 0; any other exception leaves the code
                // at 0.
                requestStats.setResponseCode(((fg3) e).j);
            }
            throw e;
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        try {
            int bytesRead = upstream.read(bytes, offset, length);
            // A negative result adds 0 bytes; for example, reads returning 4096, 1000 and -1 give
            // 5096.
            requestStats.addBytesTransferred(Math.max(bytesRead, 0));
            return bytesRead;
        } catch (Exception e) {
            requestStats.setSuccessful(false);
            throw e;
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        // Unlike KeyRequestDataSource, request properties pass straight through to upstream.
        upstream.setRequestProperty(name, value);
    }

    /**
     * Called from close with the source and its record, once per close.
     */
    public interface TypedDataSourceListener {
        void onRequestFinished(TypedDataSource typedDataSource, HttpRequestRecord requestStats);
    }
}
