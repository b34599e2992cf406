/*
 * Builds DASH chunk sources whose data source is chosen per track type. The nested factory
 * resolves defaults, picks a typed data source when its factory is a TypedHttpDataSourceFactory,
 * attaches the optional transfer listener and constructs a DashChunkSource. DashChunkSource
 * forwards everything except the player id and the last argument to fl1. Null checks throughout
 * fail fast with NullPointerException on missing references.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.http.TypedHttpDataSourceFactory;
import com.bitmovin.player.core.source.RequestTypeMapper;

import java.util.List;
import java.util.Objects;

import unnamed.a06;
import unnamed.al1;
import unnamed.bg4;
import unnamed.c50;
import unnamed.cl1;
import unnamed.f06;
import unnamed.fd1;
import unnamed.fl1;
import unnamed.id1;
import unnamed.ld2;
import unnamed.nu0;
import unnamed.t28;
import unnamed.tf0;
import unnamed.we1;
import unnamed.xe1;
import unnamed.xq0;

public final class DashChunkSource extends fl1 {

    public static final class DefaultChunkSourceFactory extends cl1 {
        /**
         * Bitmask-driven constructor: bit value 2 replaces the extractor factory with tf0.q and
         * bit value 4 forces maxSegmentsPerLoad to 1. For example a mask of 6 ignores both passed
         * values, while a mask of 0 keeps both; the marker argument is not used.
         */
        public DefaultChunkSourceFactory(we1 dataSourceFactory, xq0 chunkExtractorFactory, int maxSegmentsPerLoad, int defaultsMask, al1 defaultConstructorMarker) {
            this(
                    dataSourceFactory,
                    (defaultsMask & 2) != 0 ? tf0.q : chunkExtractorFactory,
                    (defaultsMask & 4) != 0 ? 1 : maxSegmentsPerLoad
            );
        }

        public DefaultChunkSourceFactory(we1 dataSourceFactory, xq0 chunkExtractorFactory, int maxSegmentsPerLoad) {
            // dataSourceFactory and chunkExtractorFactory must be non-null; maxSegmentsPerLoad is
            // stored without a range check.
            super(
                    Objects.requireNonNull(dataSourceFactory),
                    Objects.requireNonNull(chunkExtractorFactory),
                    maxSegmentsPerLoad
            );
        }

        @Override
        public fd1 createDashChunkSource(
                bg4 manifestLoaderErrorThrower,
                id1 manifest,
                c50 baseUrlExclusionList,
                int periodIndex,
                int[] adaptationSetIndices,
                ld2 trackSelection,
                int trackType,
                long elapsedRealtimeOffsetMs,
                boolean enableEventMessageTrack,
                List closedCaptionFormats,
                a06 playerEmsgHandler,
                t28 transferListener,
                f06 playerId,
                nu0 ignored
        ) {
            // Reassigning each parameter to its checked value makes a missing reference fail here,
            // before any data source is created.
            manifestLoaderErrorThrower = Objects.requireNonNull(manifestLoaderErrorThrower);
            manifest = Objects.requireNonNull(manifest);
            baseUrlExclusionList = Objects.requireNonNull(baseUrlExclusionList);
            adaptationSetIndices = Objects.requireNonNull(adaptationSetIndices);
            trackSelection = Objects.requireNonNull(trackSelection);
            closedCaptionFormats = Objects.requireNonNull(closedCaptionFormats);
            playerId = Objects.requireNonNull(playerId);

            final xe1 dataSource;
            we1 dataSourceFactory = this.dataSourceFactory;
            // A typed factory gets the request type mapped from trackType, binding the new data
            // source to this track's kind; any other factory gets a plain createDataSource call
            // whose result is then null-checked.
            if (dataSourceFactory instanceof TypedHttpDataSourceFactory) {
                final TypedHttpDataSourceFactory typedDataSourceFactory = (TypedHttpDataSourceFactory) dataSourceFactory;
                dataSource = typedDataSourceFactory.createTypedDataSource(RequestTypeMapper.fromTrackType(trackType));
            } else {
                dataSource = dataSourceFactory.createDataSource();
                Objects.requireNonNull(dataSource);
            }

            // The transfer listener is optional; when it is null the data source is left without
            // one.
            if (transferListener != null) {
                dataSource.addTransferListener(transferListener);
            }

            // playerId and the last argument are taken by the constructor but not passed on to
            // fl1.
            return new DashChunkSource(
                    Objects.requireNonNull(chunkExtractorFactory),
                    manifestLoaderErrorThrower,
                    manifest,
                    baseUrlExclusionList,
                    periodIndex,
                    adaptationSetIndices,
                    trackSelection,
                    trackType,
                    dataSource,
                    elapsedRealtimeOffsetMs,
                    maxSegmentsPerLoad,
                    enableEventMessageTrack,
                    closedCaptionFormats,
                    playerEmsgHandler,
                    playerId,
                    ignored
            );
        }
    }

    /**
     * Null-checks the reference arguments and hands them to fl1 in its order; ignoredPlayerId and
     * ignored are dropped, and playerEmsgHandler is passed even when null.
     */
    public DashChunkSource(
            xq0 chunkExtractorFactory,
            bg4 manifestLoaderErrorThrower,
            id1 manifest,
            c50 baseUrlExclusionList,
            int periodIndex,
            int[] adaptationSetIndices,
            ld2 trackSelection,
            int trackType,
            xe1 dataSource,
            long elapsedRealtimeOffsetMs,
            int maxSegmentsPerLoad,
            boolean enableEventMessageTrack,
            List closedCaptionFormats,
            a06 playerEmsgHandler,
            f06 ignoredPlayerId,
            nu0 ignored
    ) {
        super(
                Objects.requireNonNull(chunkExtractorFactory),
                Objects.requireNonNull(manifestLoaderErrorThrower),
                Objects.requireNonNull(manifest),
                Objects.requireNonNull(baseUrlExclusionList),
                periodIndex,
                Objects.requireNonNull(adaptationSetIndices),
                Objects.requireNonNull(trackSelection),
                trackType,
                Objects.requireNonNull(dataSource),
                elapsedRealtimeOffsetMs,
                maxSegmentsPerLoad,
                enableEventMessageTrack,
                Objects.requireNonNull(closedCaptionFormats),
                playerEmsgHandler
        );
    }
}
