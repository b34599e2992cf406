/*
 * Static helpers that build the Smooth and DASH media source factories and the HLS extractor
 * factory. Each media source factory takes a chunk source factory together with the holder's
 * manifest data source factory.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.dash.chunk.DashChunkSourceFactory;
import com.bitmovin.player.core.dash.source.DashMediaSourceFactory;
import com.bitmovin.player.core.hls.HlsExtractorFactory;
import com.bitmovin.player.core.smooth.SmoothChunkSourceFactory;
import com.bitmovin.player.core.smooth.source.SmoothMediaSourceFactory;

public abstract class MediaSourceFactories {
    public static final SmoothMediaSourceFactory createSmoothFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Segments are read through the holder's data data source factory, while the manifest is
        // loaded through its manifest data source factory.
        return new SmoothMediaSourceFactory(new SmoothChunkSourceFactory(dataSourceFactoryHolder.getDataDataSourceFactory()), dataSourceFactoryHolder.getManifestDataSourceFactory());
    }

    /**
     * The chunk source factory is passed as the first argument; the holder's manifest data source
     * factory is used to load the manifest.
     */
    public static final DashMediaSourceFactory createDashFactory(DataSourceFactoryHolder dataSourceFactoryHolder, DashChunkSourceFactory dashParser) {
        return new DashMediaSourceFactory(dashParser, dataSourceFactoryHolder.getManifestDataSourceFactory());
    }

    public static final HlsExtractorFactory createExtractorsFactory(boolean enableExperimentalHlsChunkSniffing) {
        // The boolean is taken from the caller; the HLS provider passes its filetype extractor
        // fallback tweak here and then enables subtitle parsing during extraction on the result.
        return new HlsExtractorFactory(4, enableExperimentalHlsChunkSniffing);
    }
}
