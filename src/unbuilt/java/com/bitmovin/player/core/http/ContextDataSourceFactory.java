/*
 * Creates SchemeRoutingDataSource instances that hold the application context and one transfer
 * listener. Network URIs go to a source built by a wrapped we1 factory. When that factory is a
 * RequestDataSourceFactory, the request type is passed down so the network source is typed;
 * otherwise the type is dropped. The second constructor uses an HttpDataSourceFactoryImpl as the
 * wrapped factory.
 */
package com.bitmovin.player.core.http;

import android.content.Context;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.errors2.WarningReporter;

import unnamed.t28;
import unnamed.we1;
import unnamed.xe1;

public final class ContextDataSourceFactory implements TypedHttpDataSourceFactory {
    private final Context appContext;
    private final t28 transferListener;
    private final we1 upstreamFactory;

    public ContextDataSourceFactory(
            Context context,
            t28 transferListener,
            we1 upstreamFactory
    ) {
        this.transferListener = transferListener;
        this.upstreamFactory = upstreamFactory;

        // Only the application context is kept, so this factory does not hold on to a
        // shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    public ContextDataSourceFactory(
            Context context,
            String userAgent,
            t28 transferListener,
            WarningReporter warningReporter
    ) {
        this(
                context,
                transferListener,
                new HttpDataSourceFactoryImpl(
                        userAgent,
                        transferListener,
                        warningReporter
                )
        );
    }

    @Override
    public SchemeRoutingDataSource createDataSource() {
        // This untyped path always uses the upstream's plain createDataSource, even when the
        // upstream could create typed sources.
        return new SchemeRoutingDataSource(this.appContext, this.transferListener, this.upstreamFactory.createDataSource());
    }

    @Override
    public xe1 createTypedDataSource(HttpRequestType httpRequestType) {
        xe1 upstream;
        Context context = this.appContext;
        t28 listener = this.transferListener;

        we1 upstream_ = this.upstreamFactory;
        // Example: with a RequestTypeDataSourceFactory upstream and MediaProgressive, its typed
        // KeyRequestDataSource is wrapped. With any other we1, the type is ignored.
        upstream =
            upstream_ instanceof RequestDataSourceFactory ?
            ((RequestDataSourceFactory) upstream_).createTypedDataSource(httpRequestType) :
            upstream_.createDataSource();
        return new SchemeRoutingDataSource(context, listener, upstream);
    }
}
