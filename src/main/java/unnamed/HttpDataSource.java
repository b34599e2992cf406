/*
 * Reads media over HTTP by wrapping one media3 DefaultHttpDataSource. The constructor copies every
 * setting onto a DefaultHttpDataSource.Factory and builds the delegate once. Each later call is
 * forwarded to that delegate. The usual order is open, then read until the end, then close.
 * Checked IOExceptions are rethrown as RuntimeExceptions.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Predicate;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource.RequestProperties;
import java.io.IOException;
import java.util.Map;

/**
 * A data source that reads over HTTP: media3's DefaultHttpDataSource with the user agent,
 * timeouts, redirect settings and default request properties that its factory was given.
 */
public final class HttpDataSource implements HttpDataSourceFactory2 {
    /**
     * Built once in the constructor; each call that follows works on this same delegate.
     */
    public final DefaultHttpDataSource delegate;

    public HttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
                          boolean crossProtocolRedirectsForceOriginal, RequestProperties defaultRequestProperties,
                          Predicate contentTypePredicate, boolean keepPostFor302Redirects) {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setCrossProtocolRedirectsForceOriginal(crossProtocolRedirectsForceOriginal)
                .setContentTypePredicate(contentTypePredicate)
                .setKeepPostFor302Redirects(keepPostFor302Redirects);
        // With null properties the factory keeps its own defaults.
        if (defaultRequestProperties != null) {
            // Passes a snapshot of the properties as they are at this point, so later changes to
            // that object do not reach the delegate.
            factory.setDefaultRequestProperties(defaultRequestProperties.getSnapshot());
        }
        this.delegate = factory.createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Only media3 TransferListeners can be attached; a listener of any other type is silently
        // dropped.
        if (transferListener instanceof androidx.media3.datasource.TransferListener) {
            delegate.addTransferListener((androidx.media3.datasource.TransferListener) transferListener);
        }
    }

    @Override
    public long open(DataSourceRequest request) {
        try {
            // Only the request's URI is used, so the DataSpec starts at position 0 with no length
            // limit. The result is the length the delegate reports.
            return delegate.open(new DataSpec(request.uri));
        } catch (IOException e) {
            // The IOException is wrapped because this override declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            // Returns the number of bytes read into buffer at offset, at most length, or media3's
            // end-of-input value.
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            // As in open, read failures reach callers unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        try {
            // Closing ends the current connection.
            delegate.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Uri getUri() {
        // The delegate's current URI, which may differ from the requested one after a redirect.
        return delegate.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        // The headers of the response the delegate got on open.
        return delegate.getResponseHeaders();
    }
}
