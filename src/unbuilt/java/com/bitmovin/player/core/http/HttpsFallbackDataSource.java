/*
 * HTTP source that resolves network-path references (URIs starting with "//") by trying https
 * first. If that open throws an IOException, it reports a warning and retries once with http. All
 * other URIs go straight to RedirectingHttpDataSource.open unchanged.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors2.WarningReporter;

import java.io.IOException;

import unnamed.af1;
import unnamed.bf1;
import unnamed.gg3;
import unnamed.j46;

class HttpsFallbackDataSource extends RedirectingHttpDataSource {
    private final WarningReporter warningReporter;

    public HttpsFallbackDataSource(
            String userAgent,
            int connectTimeoutMillis,
            int readTimeoutMillis,
            boolean allowCrossProtocolRedirects,
            boolean keepPostFor302Redirects,
            gg3 defaultRequestProperties,
            j46 contentTypePredicate,
            boolean createDataSourceForRedirects,
            WarningReporter warningReporter
    ) {
        super(
                userAgent,
                connectTimeoutMillis,
                readTimeoutMillis,
                allowCrossProtocolRedirects,
                keepPostFor302Redirects,
                defaultRequestProperties,
                contentTypePredicate,
                createDataSourceForRedirects
        );
        this.warningReporter = warningReporter;
    }

    @Override
    public long open(bf1 dataSpec) {
        Uri uri = dataSpec.a;
        String uriString = uri.toString();
        if (uriString.startsWith("//")) {
            try {
                // Only the URI is replaced on a builder made from the spec; the other fields come
                // from the original spec.
                af1 httpsDataSpec = dataSpec.a();
                httpsDataSpec.a = Uri.parse("https:" + uriString);
                bf1 dataSpecToUse = httpsDataSpec.a();
                return super.open(dataSpecToUse);
            } catch (Exception e) {
                // open declares no checked exceptions, so an IOException is recognized here
                if (!(e instanceof IOException)) {
                    // Any exception that is not an IOException is rethrown, with no http retry.
                    throw e;
                }
                this.warningReporter.accept(SourceWarningCode.General, "Network-path reference URI could not be reached over https, falling back to http.");
                af1 httpDataSpec = dataSpec.a();
                httpDataSpec.a = Uri.parse("http:" + uriString);
                bf1 dataSpecToUse = httpDataSpec.a();
                // If the http attempt also fails, its exception goes to the caller.
                return super.open(dataSpecToUse);
            }
        }
        return super.open(dataSpec);
    }
}
