/*
 * Overrides createDataSourceInternal of ag3 to produce HttpsFallbackDataSource instances. Every
 * instance gets the settings fixed at construction: user agent, timeouts, the cross-protocol
 * redirect flag and the warning reporter. Each one also has the transfer listener attached, when
 * one is given, and its manual redirect mode taken from keepPostFor302Redirects.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.core.errors2.WarningReporter;

import unnamed.ag3;
import unnamed.gg3;
import unnamed.t28;

public class HttpDataSourceFactoryImpl extends ag3 {
    private final String userAgent;
    private final t28 transferListener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final boolean keepPostFor302Redirects;
    private final WarningReporter warningReporter;

    public HttpDataSourceFactoryImpl(
            String userAgent,
            t28 transferListener,
            WarningReporter warningReporter
    ) {
        // Defaults are 8000 ms for both the connect and read timeouts, no cross-protocol
        // redirects, and POST not kept on 302.
        this(userAgent, transferListener, 8000, 8000, false, false, warningReporter);
    }

    public HttpDataSourceFactoryImpl(
            String userAgent,
            t28 transferListener,
            int connectTimeoutMillis,
            int readTimeoutMillis,
            boolean allowCrossProtocolRedirects,
            boolean keepPostFor302Redirects,
            WarningReporter warningReporter
    ) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.keepPostFor302Redirects = keepPostFor302Redirects;
        this.warningReporter = warningReporter;
    }

    @Override
    public HttpsFallbackDataSource createDataSourceInternal(gg3 defaultRequestProperties) {
        // The fifth argument is a fixed false; keepPostFor302Redirects reaches the source only
        // later, through setManualRedirects. The content-type predicate is null and
        // createDataSourceForRedirects is false.
        HttpsFallbackDataSource dataSource = new HttpsFallbackDataSource(
                this.userAgent,
                this.connectTimeoutMillis,
                this.readTimeoutMillis,
                this.allowCrossProtocolRedirects,
                false,
                defaultRequestProperties,
            null,
                false,
                this.warningReporter
        );

        t28 listener = this.transferListener;
        // A null listener is allowed and is simply not attached.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }

        dataSource.setManualRedirects(this.keepPostFor302Redirects);

        return dataSource;
    }
}
