/*
 * Wraps every HTTP data source it creates in a TypedDataSource that carries a request type and
 * shares one transfer listener. The no-argument creators use the type given at construction.
 * createRequestDataSource takes an explicit type and forwards it when the delegate factory also
 * understands request types; otherwise it asks the delegate for a plain source. Default request
 * properties are handed straight to the delegate.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.DataSource2;
import unnamed.HttpDataSource2;
import unnamed.HttpDataSource2Factory;

public final class HttpDataSourceFactory implements HttpDataSource2Factory, RequestDataSourceFactory {
  private final TypedDataSource.Listener transferListener;
  
  private final HttpDataSource2Factory delegateFactory;
  
  private final HttpRequestType requestType;
  
  public HttpDataSourceFactory(HttpRequestType requestType, HttpDataSource2Factory delegateFactory, TypedDataSource.Listener transferListener) {
    this.requestType = requestType;
    this.delegateFactory = delegateFactory;
    this.transferListener = transferListener;
  }
  
  @Override
  public HttpDataSource2 createHttpDataSource() {
    return createRequestDataSource(this.requestType);
  }
  
  @Override
  public HttpDataSource2 createRequestDataSource(HttpRequestType requestType) {
    HttpDataSource2Factory delegateFactory = this.delegateFactory;
    HttpDataSource2 dataSource;
    if (delegateFactory instanceof RequestDataSourceFactory) {
      dataSource = ((RequestDataSourceFactory) delegateFactory).createRequestDataSource(requestType);
    } else {
      dataSource = delegateFactory.createHttpDataSource();
    } 
    return new TypedDataSource(requestType, dataSource, this.transferListener);
  }
  
  @Override
  public HttpDataSource2Factory setDefaultRequestProperties(Map defaultRequestProperties) {
    // Returns the delegate's own result rather than this wrapper, so calls chained on the return
    // value act on the delegate.
    return this.delegateFactory.setDefaultRequestProperties(defaultRequestProperties);
  }
  
  @Override
  public DataSource2 createDataSource() {
    return createHttpDataSource();
  }
}
