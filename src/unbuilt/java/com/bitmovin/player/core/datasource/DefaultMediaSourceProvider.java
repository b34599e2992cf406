/*
 * Assembles the complete Media3 media source for one source id. It looks the source up, picks a
 * factory by stream type and applies DRM, subtitle parsing and load error settings. It then wraps
 * the result for period tracking and start offsets and merges in sidecar subtitle sources. The
 * load error policy is shared between the main factory and every subtitle factory through the
 * inner applier. The format list passed to onStreamKeysChanged and the merged source list both
 * come from the same subtitle result, in the same order.
 */
package com.bitmovin.player.core.datasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.drm3.DrmErrorHandler;
import com.bitmovin.player.core.period.SourceEventListener;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playback.SourceLiveConfigs;
import com.bitmovin.player.core.renderer.LoadErrorPolicy;
import com.bitmovin.player.core.source.MediaPeriodListener;
import com.bitmovin.player.core.source.WrappedMediaSource;

import java.util.ArrayList;

import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.DrmSessionManagerProvider;
import unnamed.Format;
import unnamed.Function1Like;
import unnamed.FunctionLambdaBase;
import unnamed.MediaSource;
import unnamed.MediaSourceFactory;
import unnamed.Position;
import unnamed.SubtitleParserFactory;
import unnamed.UnitObject;

public final class DefaultMediaSourceProvider
implements MediaSourceProvider {
    /**
     * Key used to fetch the PlayerSource from sourceStore on every createMediaSource call and to
     * tag the live edge command.
     */
    private final String sourceId;
    private final PlayerConfig playerConfig;
    private final Handler handler;
    private final SourceHolder sourceStore;
    private final MediaPeriodListener sourceList;
    /**
     * Chooses the DataSourceFactoryHolder for the source. The same holder feeds both the main
     * factory and the subtitle sources.
     */
    private final SourceSelector sourceSelector;
    private final MediaSourceFactoryProvider mediaSourceFactories;
    private final SubtitleSourceProvider subtitleSourceProvider;
    private final SourceEventListener eventListener;
    private final LoadErrorPolicy loadErrorPolicy;
    private final SubtitleParserFactory subtitleParserFactory;
    /**
     * Receives one live edge offset command per created media source.
     */
    private final MediaEventSource sourceEventEmitter;

    public DefaultMediaSourceProvider(String sourceId, PlayerConfig playerConfig, Handler handler, SourceHolder sourceStore, MediaPeriodListener sourceList, SourceSelector sourceSelector, MediaSourceFactoryProvider mediaSourceFactories, SubtitleSourceProvider subtitleSourceProvider, SourceEventListener eventListener, LoadErrorPolicy loadErrorPolicy, SubtitleParserFactory subtitleParserFactory, MediaEventSource sourceEventEmitter) {
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.handler = handler;
        this.sourceStore = sourceStore;
        this.sourceList = sourceList;
        this.sourceSelector = sourceSelector;
        this.mediaSourceFactories = mediaSourceFactories;
        this.subtitleSourceProvider = subtitleSourceProvider;
        this.eventListener = eventListener;
        this.loadErrorPolicy = loadErrorPolicy;
        this.subtitleParserFactory = subtitleParserFactory;
        this.sourceEventEmitter = sourceEventEmitter;
    }

    @Override
    public MediaSource createMediaSource(DrmSessionManagerProvider drmSessionManagerProvider) {
        MediaSourceFactory mediaSourceFactory;
        // Looked up on every call, so each media source is built from the source's current config.
        PlayerSource playerSource = this.sourceStore.getSource(this.sourceId);
        DataSourceFactoryHolder dataSourceFactoryHolder = this.sourceSelector.getDataSourceFactoryHolder(playerSource);
        // Resolved from the source's own live config and the player-wide one. Its target latency
        // decides both the manual-live flag and the dispatched command below.
        SourceLiveConfig resolvedLiveConfig = SourceLiveConfigs.resolveLiveConfig(playerSource.getConfig().getLiveConfig(), this.playerConfig.getLiveConfig());
        switch (playerSource.getConfig().getType()) {
            case Dash: {
                mediaSourceFactory = this.mediaSourceFactories.createDashMediaSourceFactory(dataSourceFactoryHolder);
                break;
            }
            case Hls: {
                mediaSourceFactory = this.mediaSourceFactories.createHlsMediaSourceFactory(dataSourceFactoryHolder);
                break;
            }
            case Smooth: {
                mediaSourceFactory = this.mediaSourceFactories.createSmoothMediaSourceFactory(dataSourceFactoryHolder);
                break;
            }
            case Progressive: {
                mediaSourceFactory = this.mediaSourceFactories.createProgressiveMediaSourceFactory(dataSourceFactoryHolder);
                break;
            }
            // Any other type goes to Checks.throwNoWhenBranchMatched; the null return is reached
            // only if that call returns.
            default: {
                Checks.throwNoWhenBranchMatched();
                return null;
            }
        }
        // DRM, subtitle parser and load error policy are set before createMediaSource, because a
        // Media3 factory applies its settings to the sources it creates afterwards.
        mediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        mediaSourceFactory.setSubtitleParserFactory(this.subtitleParserFactory);
        mediaSourceFactory.setLoadErrorHandlingPolicy(this.loadErrorPolicy);
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaSources.createMediaItem(playerSource, this.playerConfig));
        // Dispatched only after the media source exists; the target latency passed may be null.
        this.sourceEventEmitter.dispatch(new SourceCommand.SetLiveEdgeOffsetToRealTime(this.sourceId, resolvedLiveConfig.getTargetLatency()));
        // Both listeners run on the same handler. DRM errors go to the source's own event emitter,
        // and other media events go to the injected listener.
        mediaSource.addDrmEventListener(this.handler, new DrmErrorHandler(playerSource.getEventEmitter()));
        mediaSource.addEventListener(this.handler, this.eventListener);
        // The last argument is true exactly when no target latency was resolved.
        WrappedMediaSource wrappedMediaSource = MediaSources.createTrackingMediaSource(mediaSource, this.sourceList, playerSource.getConfig().getOptions(), resolvedLiveConfig.getTargetLatency() == null);
        LoadErrorPolicyApplier loadErrorPolicyApplier = new LoadErrorPolicyApplier();
        // Subtitles load through the holder's plain data source factory, and the applier gives
        // each subtitle factory this provider's load error policy.
        Iterable<Position> iterable = this.subtitleSourceProvider.createSubtitleMediaSources(playerSource.getConfig().getSubtitleTracks(), dataSourceFactoryHolder.getDataDataSourceFactory(), this.subtitleParserFactory, loadErrorPolicyApplier);
        MediaPeriodListener mediaPeriodListener = this.sourceList;
        ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Position position : iterable) {
            collection.add((Format)position.first);
        }
        // Formats are reported before the subtitle sources are merged. Each Position holds a
        // Format first and its MediaSource second, so both lists keep the same order.
        mediaPeriodListener.onStreamKeysChanged(collection);
        collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Position position : iterable) {
            collection.add((MediaSource)position.second);
        }
        // With no subtitles the wrapped source is returned as is; otherwise it comes first in a
        // merging source.
        return MediaSources.combineMediaSources(wrappedMediaSource, collection);
    }

    /**
     * Static accessor so the inner applier can read the policy of its outer instance.
     */
    public static final LoadErrorPolicy getLoadErrorPolicy(DefaultMediaSourceProvider provider) {
        return provider.loadErrorPolicy;
    }

    // Applies this provider's load error policy to each subtitle media source factory.
    final class LoadErrorPolicyApplier
    extends FunctionLambdaBase
    implements Function1Like {
        public LoadErrorPolicyApplier() {
            super(1);
        }

        /**
         * Reads the policy through the accessor on each call, so every subtitle factory gets the
         * same policy object as the main factory.
         */
        public final void applyLoadErrorPolicy(MediaSourceFactory mediaSourceFactory) {
            mediaSourceFactory.setLoadErrorHandlingPolicy(DefaultMediaSourceProvider.getLoadErrorPolicy(DefaultMediaSourceProvider.this));
        }

        @Override
        public Object invoke(Object object) {
            this.applyLoadErrorPolicy((MediaSourceFactory)object);
            return UnitObject.INSTANCE;
        }
    }
}
