/*
 * Adapts a plain DataSourceFactory to the typed interface. When the delegate is a
 * TypedHttpDataSourceFactory, the integer data type is translated into an HttpRequestType;
 * otherwise the type is ignored.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.api.network.HttpRequestType;

import com.bitmovin.player.core.http.TypedHttpDataSourceFactory;
import unnamed.DataSourceFactory;
import unnamed.TypedDataSourceFactory;
import unnamed.DataSource;

public final class HttpRequestTypeDataSourceFactory implements TypedDataSourceFactory {
    private final DataSourceFactory delegate;

    public HttpRequestTypeDataSourceFactory(DataSourceFactory dataSourceFactory) {
        this.delegate = dataSourceFactory;
    }

    @Override
    public DataSource createDataSource(int type) {
        if (!(this.delegate instanceof TypedHttpDataSourceFactory)) {
            // A delegate that is not a TypedHttpDataSourceFactory receives no type information at
            // all.
            DataSource dataSource = this.delegate.createDataSource();
            return dataSource;
        }
        // The mapping is 3 to KeyHlsAes, 10001 to MediaVideo, 10002 to MediaAudio and 10003 to
        // MediaSubtitles. 0, 1 and every other value map to Unknown; for example, 10004 gives
        // Unknown.
        HttpRequestType requestType = type == 0 ? HttpRequestType.Unknown : (type == 1 ? HttpRequestType.Unknown : (type == 3 ? HttpRequestType.KeyHlsAes : (type == 10001 ? HttpRequestType.MediaVideo : (type == 10002 ? HttpRequestType.MediaAudio : (type == 10003 ? HttpRequestType.MediaSubtitles : HttpRequestType.Unknown)))));
        DataSource dataSource = ((TypedHttpDataSourceFactory)this.delegate).createDataSource(requestType);
        return dataSource;
    }
}
