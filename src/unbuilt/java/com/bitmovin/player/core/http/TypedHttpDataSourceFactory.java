package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

import unnamed.we1;
import unnamed.xe1;

/**
 * A data source factory that can create data sources for a given request type.
 */
public interface TypedHttpDataSourceFactory extends we1 {
    public xe1 createTypedDataSource(HttpRequestType httpRequestType);

    @Override
    public xe1 createDataSource();
}
