/*
 * Contract for building one Media3 media source factory per stream type (Smooth Streaming,
 * progressive, HLS and DASH) from the holder of data source factories chosen for a source.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.bitmovin.player.core.source.ProgressiveMediaSource;

public interface MediaSourceFactoryProvider {
    public SsMediaSource.Factory createSmoothMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);

    public ProgressiveMediaSource.Factory createProgressiveMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);

    public HlsMediaSource.Factory createHlsMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);

    public DashMediaSource.Factory createDashMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
}
