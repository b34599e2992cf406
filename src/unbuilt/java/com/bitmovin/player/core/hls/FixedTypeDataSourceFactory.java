/*
 * Wraps a TypedDataSourceFactory so that a request for data type 1 is served with a fixed type
 * chosen at construction. Every other type goes to the delegate unchanged.
 */
package com.bitmovin.player.core.hls;

import unnamed.TypedDataSourceFactory;
import unnamed.DataSource;

public final class FixedTypeDataSourceFactory implements TypedDataSourceFactory {
    private final int remappedType;
    private final TypedDataSourceFactory delegate;

    public FixedTypeDataSourceFactory(int remappedType, TypedDataSourceFactory delegate) {
        this.remappedType = remappedType;
        this.delegate = delegate;
    }

    @Override
    public DataSource createDataSource(int type) {
        // data type 1 is replaced by the configured type, all others pass through
        int actualType = type == 1 ? this.remappedType : type;
        // With remappedType 10001, createDataSource(1) asks the delegate for 10001, while
        // createDataSource(3) still asks for 3.
        DataSource dataSource = this.delegate.createDataSource(actualType);
        return dataSource;
    }
}
