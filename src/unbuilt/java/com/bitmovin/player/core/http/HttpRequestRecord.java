/*
 * Mutable record of one request. It holds the request type, the requested URI and the start time,
 * then collects the response URL, response code, byte count, end time and a success flag as the
 * request proceeds. It starts out marked successful, with zero bytes, a zero code and a zero end
 * time, until a setter changes them.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

public class HttpRequestRecord {
    private HttpRequestType requestType;
    private String uri;
    private long startTimeMs;
    private boolean successful;
    private long endTimeMs;
    private long bytesTransferred;
    private int responseCode;

    private String responseUrl;

    public HttpRequestRecord(HttpRequestType requestType, String uri, long startTimeMs) {
        this.requestType = requestType;
        this.uri = uri;
        this.startTimeMs = startTimeMs;
        this.successful = true;
        // end time and response code are optional fields that may not get set
        // when the request is finished
    }

    public void addBytesTransferred(int bytes) {
        // Adds each read's count to a long total; for example, reads of 4096 and 1000 give 5096.
        bytesTransferred += bytes;
    }

    public long getDurationMs() {
        // This only makes sense after setEndTimeMs. Before that, endTimeMs is 0, so a start of
        // 1000 gives -1000.
        return this.endTimeMs - this.startTimeMs;
    }

    public String getResponseUrl() {
        return responseUrl;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public HttpRequestType getRequestType() {
        return requestType;
    }

    public String getUri() {
        return this.uri;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
