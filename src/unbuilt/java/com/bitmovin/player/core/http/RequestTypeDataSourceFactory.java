/*
 * Creates KeyRequestDataSource wrappers tagged with a request type around sources from an upstream
 * cg3 factory. When the upstream is itself a RequestDataSourceFactory, it gets the same type, so
 * stacked factories agree on it. The untyped methods use the type given at construction. Default
 * request properties are handed to the upstream factory.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.errors2.WarningReporter;

import java.util.Map;

import unnamed.cg3;
import unnamed.hg3;
import unnamed.xe1;

public final class RequestTypeDataSourceFactory implements cg3, RequestDataSourceFactory {
    private final HttpRequestType requestType;
    private final cg3 upstreamFactory;
    private final NetworkConfig networkConfig;
    private final WarningReporter warningReporter;

    public RequestTypeDataSourceFactory(
            HttpRequestType requestType,
            cg3 upstreamFactory,
            NetworkConfig networkConfig,
            WarningReporter warningReporter
    ) {
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.networkConfig = networkConfig;
        this.warningReporter = warningReporter;
    }

    @Override
    public hg3 createTypedDataSource(HttpRequestType httpRequestType) {
        HttpRequestType type = httpRequestType;
        hg3 upstream_ = null;

        cg3 upstream = this.upstreamFactory;
        if (upstream instanceof RequestDataSourceFactory) {
            // A typed upstream returns a source already made for this type, for example a further
            // KeyRequestDataSource layer.
            upstream_ = ((RequestDataSourceFactory) upstream).createTypedDataSource(type);
        } else {
            upstream_ = upstream.createDataSource_2();
        }

        NetworkConfig networkConfig = this.networkConfig;

        WarningReporter warningReporter = this.warningReporter;
        // networkConfig may be null; the KeyRequestDataSource then skips both request and response
        // preprocessing.
        return new KeyRequestDataSource(type, upstream_, networkConfig, warningReporter);
    }

    @Override
    public hg3 createDataSource_2() {
        return this.createTypedDataSource(this.requestType);
    }

    @Override
    public cg3 setDefaultRequestProperties(Map map) {
        // This returns the upstream's result, not this factory, so a chained call goes on with the
        // upstream factory.
        return this.upstreamFactory.setDefaultRequestProperties(map);
    }

    @Override
    public xe1 createDataSource() {
        // Both untyped creation methods end up in createTypedDataSource with the constructor's
        // type.
        return createDataSource_2();
    }
}
