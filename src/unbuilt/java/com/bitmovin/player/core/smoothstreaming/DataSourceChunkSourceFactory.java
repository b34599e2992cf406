/*
 * Builds chunk sources for manifest elements and chooses a data source for each request. When the
 * configured factory is a TypedHttpDataSourceFactory, the data source is typed with the
 * HttpRequestType that ChunkRequestTypes derives from the element; otherwise a plain one is
 * created. The result is wrapped in ep1 together with the factory's subtitle parser settings.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.http.TypedHttpDataSourceFactory;

import java.util.Objects;

import unnamed.bg4;
import unnamed.dp1;
import unnamed.ep1;
import unnamed.gj7;
import unnamed.kj7;
import unnamed.ld2;
import unnamed.nu0;
import unnamed.t28;
import unnamed.we1;
import unnamed.xe1;

public final class DataSourceChunkSourceFactory extends dp1 {
    public DataSourceChunkSourceFactory(we1 dataSourceFactory) {
        super((we1) Objects.requireNonNull(dataSourceFactory));
    }

    @Override
    public gj7 createChunkSource(bg4 manifestLoaderErrorThrower, kj7 manifest, int elementIndex, ld2 trackSelection, t28 transferListener, nu0 playerEmsgHandler) {
        manifestLoaderErrorThrower.getClass();
        manifest.getClass();
        trackSelection.getClass();
        we1 dataSourceFactory = this.dataSourceFactory;
        xe1 dataSource = dataSourceFactory instanceof TypedHttpDataSourceFactory ? ((TypedHttpDataSourceFactory) dataSourceFactory).createTypedDataSource(ChunkRequestTypes.getRequestType(manifest, elementIndex)) : Objects.requireNonNull(dataSourceFactory.createDataSource());
        // A null transfer listener is allowed and is then not registered.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return new ep1(manifestLoaderErrorThrower, manifest, elementIndex, trackSelection, dataSource, this.subtitleParserFactory, this.parseSubtitlesDuringExtraction);
    }
}
