/*
 * A cg3 factory that can also create HTTP sources for a given request type.
 * ContextDataSourceFactory and RequestTypeDataSourceFactory check for it, so a type given at the
 * top reaches the innermost factory that supports it.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.cg3;
import unnamed.hg3;
import unnamed.xe1;

public interface RequestDataSourceFactory extends cg3 {
    public hg3 createTypedDataSource(HttpRequestType httpRequestType);

    @Override
    public hg3 createDataSource_2();

    @Override
    public xe1 createDataSource();

    @Override
    public cg3 setDefaultRequestProperties(Map map);
}
