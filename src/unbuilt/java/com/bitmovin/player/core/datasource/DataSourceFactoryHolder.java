/*
 * Mutable container for the three data source factories of a source: manifest, data and an
 * optional variant factory. DataSourceFactoryCreator fills it, and DataSourceFactoryConfigurer
 * swaps each slot for a caching wrapper through the setters. Readers must therefore fetch the
 * factories after configuration to see the final ones. Equality, hashing and toString cover all
 * three slots.
 */
package com.bitmovin.player.core.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DataSourceFactory;
import unnamed.Intrinsics;

public final class DataSourceFactoryHolder {
    private DataSourceFactory dataDataSourceFactory;

    private DataSourceFactory manifestDataSourceFactory;

    // Only used for HLS
    private DataSourceFactory variantDataSourceFactory;

    /**
     * The manifest and data factories must be non-null, because hashCode dereferences both without
     * a null check.
     */
    public DataSourceFactoryHolder(@NonNull DataSourceFactory manifestDataSourceFactory, @NonNull DataSourceFactory dataDataSourceFactory, @Nullable DataSourceFactory variantDataSourceFactory) {
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.dataDataSourceFactory = dataDataSourceFactory;
        this.variantDataSourceFactory = variantDataSourceFactory;
    }

    public final void setDataDataSourceFactory(@NonNull DataSourceFactory dataSourceFactory) {
        this.dataDataSourceFactory = dataSourceFactory;
    }

    public final void setManifestDataSourceFactory(@NonNull DataSourceFactory dataSourceFactory) {
        this.manifestDataSourceFactory = dataSourceFactory;
    }

    @Nullable
    public final DataSourceFactory getVariantDataSourceFactory() {
        return variantDataSourceFactory;
    }

    @Override
    public boolean equals(Object o) {
        // Compared slot by slot. Because the slots can change through the setters, a holder's
        // equality and hash code change whenever a setter runs.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataSourceFactoryHolder)) {
            return false;
        }
        DataSourceFactoryHolder other = (DataSourceFactoryHolder) o;
        if (!Intrinsics.areEqual(manifestDataSourceFactory, other.manifestDataSourceFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(dataDataSourceFactory, other.dataDataSourceFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(variantDataSourceFactory, other.variantDataSourceFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Works out to m·961 + d·31 + v, with v taken as 0 for a null variant slot. For hash codes
        // 1, 2 and null this gives 31, then (2 + 31)·31 = 1023, then 1023.
        int result = manifestDataSourceFactory.hashCode() * 31;
        result = (dataDataSourceFactory.hashCode() + result) * 31;
        return result + (variantDataSourceFactory == null ? 0 : variantDataSourceFactory.hashCode());
    }

    @Override
    public String toString() {
        return "DataSourceFactoryHolder(manifestDataSourceFactory=" + manifestDataSourceFactory + ", dataDataSourceFactory=" + dataDataSourceFactory
                + ", variantDataSourceFactory=" + variantDataSourceFactory + ")";
    }

    public final void setVariantDataSourceFactory(@Nullable DataSourceFactory dataSourceFactory) {
        this.variantDataSourceFactory = dataSourceFactory;
    }

    public final DataSourceFactory getDataDataSourceFactory() {
        return this.dataDataSourceFactory;
    }

    public final DataSourceFactory getManifestDataSourceFactory() {
        return this.manifestDataSourceFactory;
    }
}
