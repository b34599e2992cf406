/*
 * Holds a Graph API response's request, connection, raw text, and its body as an object or array,
 * or its error; the shorter constructors leave the other parts null.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * Stand-in for the Facebook SDK (not served): the response to a Graph API request, holding its
 * raw text and body (an object or an array), or its error.
 */
public final class GraphResponse {
    public final GraphRequest request;
    public final HttpURLConnection connection;
    public final String rawResponse;
    public final AnalyticsParams jsonObject;
    public final JsonArray jsonArray;
    public final FacebookRequestError error;

    public GraphResponse(GraphRequest request, HttpURLConnection connection, String rawResponse, AnalyticsParams jsonObject, JsonArray jsonArray, FacebookRequestError error) {
        this.request = request;
        this.connection = connection;
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.jsonArray = jsonArray;
        this.error = error;
    }

    public GraphResponse(GraphRequest request, HttpURLConnection connection, String rawResponse, AnalyticsParams jsonObject) {
        this(request, connection, rawResponse, jsonObject, null, null);
    }

    public GraphResponse(GraphRequest request, HttpURLConnection connection, String rawResponse, JsonArray jsonArray, FacebookRequestError error) {
        this(request, connection, rawResponse, null, jsonArray, error);
    }

    public GraphResponse(GraphRequest request, HttpURLConnection connection, FacebookRequestError error) {
        this(request, connection, null, null, null, error);
    }

    @Override
    public String toString() {
        String status;
        try {
            status = String.valueOf(this.connection != null ? this.connection.getResponseCode() : 200);
        } catch (java.io.IOException e) {
            status = "unknown";
        }
        return "{Response:  responseCode: " + status + ", graphObject: " + this.jsonObject + ", error: " + this.error + "}";
    }
}
