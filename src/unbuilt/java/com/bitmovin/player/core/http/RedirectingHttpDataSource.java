/*
 * An HTTP connection data source that can follow redirects itself instead of leaving them to the
 * base class. With manual redirects off, connections come from the base class and only their
 * response code is stored. With them on, makeConnection opens raw connections that do not follow
 * redirects, resolves each Location header and records where each original uri ended up. open then
 * rewrites later requests to a recorded target, so they skip the chain. lastResponseCode always
 * holds the status of the most recent connection, including a redirect status if resolving that
 * redirect then throws.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.ClockUtil;
import unnamed.ConnectionDataSource;
import unnamed.HttpRequestOptions;
import unnamed.RequestSpec;
import unnamed.RequestSpecBuilder;
import unnamed.ResponseFilter;
import unnamed.StringFormatter;
import unnamed.UrlUtil;

public abstract class RedirectingHttpDataSource extends ConnectionDataSource {
  /**
   * Maps an original request uri to the last redirect target seen for it; open reads it through
   * getRedirectedUri.
   */
  private Map<Uri, Uri> redirectedUris;
  
  private boolean manualRedirects;
  
  /**
   * Stays 0 until the first connection is made.
   */
  private int lastResponseCode;
  
  public RedirectingHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, boolean crossProtocolRedirectsForceOriginal, HttpRequestOptions requestOptions, ResponseFilter responseFilter, boolean keepPostFor302Redirects) {
    super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, crossProtocolRedirectsForceOriginal, requestOptions, responseFilter, keepPostFor302Redirects);
    this.redirectedUris = new HashMap<>();
    this.lastResponseCode = 0;
    this.manualRedirects = false;
  }
  
  /**
   * A relative location is resolved against the current url. Only http and https targets are
   * accepted, and a change of scheme is rejected unless cross-protocol redirects are allowed. A
   * null location throws.
   */
  private static URL resolveRedirect(URL url, String location, boolean allowCrossProtocolRedirects) throws MalformedURLException, ProtocolException {
    if (location != null) {
      URL redirectUrl = new URL(url, location);
      String protocol = redirectUrl.getProtocol();
      if (!"https".equals(protocol) && !"http".equals(protocol))
        throw new ProtocolException(StringFormatter.concat("Unsupported protocol redirect: ", protocol));
      if (!allowCrossProtocolRedirects && !protocol.equals(url.getProtocol()))
        throw new ProtocolException("Disallowed cross-protocol redirect (" + url.getProtocol() + " to " + protocol + ")"); 
      return redirectUrl;
    } 
    throw new ProtocolException("Null location redirect");
  }
  
  /**
   * Returns the spec unchanged when no redirect is recorded; otherwise it returns a copy with only
   * the uri replaced.
   */
  private RequestSpec rewriteRequestUri(RequestSpec dataSpec) {
    Uri uri = getRedirectedUri(dataSpec.uri);
    if (uri != null) {
      RequestSpecBuilder builder = dataSpec.buildUpon();
      builder.uri = uri;
      dataSpec = builder.build();
    } 
    return dataSpec;
  }
  
  // Keeps one entry per original uri: a redirect of an already redirected uri updates the existing target.
  private void recordRedirect(Uri fromUri, Uri toUri) {
    // If A→B is recorded and B then redirects to C, the entry whose value is B becomes A→C, and B
    // gets no entry of its own.
    for (Map.Entry<Uri, Uri> entry : this.redirectedUris.entrySet()) {
      if (ClockUtil.areEqual(entry.getValue(), fromUri)) {
        entry.setValue(toUri);
        return;
      } 
    } 
    // A uri that is already a key keeps its first target.
    if (!this.redirectedUris.containsKey(fromUri))
      this.redirectedUris.put(fromUri, toUri); 
  }
  
  public void setManualRedirects(boolean manualRedirects) {
    this.manualRedirects = manualRedirects;
  }
  
  public HttpURLConnection makeDefaultConnection(RequestSpec dataSpec) throws IOException {
    return super.makeConnection(dataSpec);
  }
  
  public HttpURLConnection makeRawConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map requestParameters) throws IOException {
    return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestParameters);
  }
  
  @Override
  public int getResponseCode() {
    return this.lastResponseCode;
  }
  
  public Uri getRedirectedUri(Uri uri) {
    return this.redirectedUris.get(uri);
  }
  
  @Override
  public long open(RequestSpec dataSpec) {
    // Requests are rewritten only in manual mode, so the map is only consulted in that mode.
    return super.open(this.manualRedirects ? rewriteRequestUri(dataSpec) : dataSpec);
  }
  
  @Override
  public HttpURLConnection makeConnection(RequestSpec dataSpec) throws IOException {
    if (!this.manualRedirects) {
      HttpURLConnection defaultConnection = makeDefaultConnection(dataSpec);
      this.lastResponseCode = defaultConnection.getResponseCode();
      return defaultConnection;
    } 
    // From here on, each hop reuses the spec's method, range and headers.
    URL url = new URL(dataSpec.uri.toString());
    byte[] httpBody = dataSpec.httpBody;
    int httpMethod = dataSpec.httpMethod;
    long position = dataSpec.position;
    long length = dataSpec.length;
    // The lowest bit of the spec flags decides whether gzip is allowed.
    boolean allowGzip = (dataSpec.flags & 0x1) == 1;
    int redirectCount = 0;
    while (true) {
      int nextRedirectCount = redirectCount + 1;
      // The count is checked before it is increased, so counts 0 to 20 each get a connection. A
      // 21st redirect leads to a throw with nextRedirectCount 22.
      if (redirectCount > 20)
        throw new NoRouteToHostException(UrlUtil.concat(nextRedirectCount, "Too many redirects: ")); 
      // Redirect following is off here, so redirect statuses come back to this loop instead of
      // being followed by the connection.
      HttpURLConnection httpURLConnection = makeRawConnection(url, httpMethod, httpBody, position, length, allowGzip, false, dataSpec.httpRequestHeaders);
      int responseCode = httpURLConnection.getResponseCode();
      this.lastResponseCode = responseCode;
      // 307 and 308 are only followed for requests without a body.
      if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && (httpBody != null || (responseCode != 307 && responseCode != 308)))
        return httpURLConnection; 
      String location = httpURLConnection.getHeaderField("Location");
      // The redirect response is disconnected before the next hop opens a new connection.
      httpURLConnection.disconnect();
      URL redirectUrl = resolveRedirect(url, location, this.allowCrossProtocolRedirects);
      // The current url is recorded before it is replaced, so the map key is the source of this
      // hop.
      recordRedirect(Uri.parse(url.toString()), Uri.parse(redirectUrl.toString()));
      // The body is dropped after the first redirect, so later hops send none and 307 or 308
      // become followable, while the method stays the same.
      httpBody = null;
      url = redirectUrl;
      redirectCount = nextRedirectCount;
    } 
  }
}
