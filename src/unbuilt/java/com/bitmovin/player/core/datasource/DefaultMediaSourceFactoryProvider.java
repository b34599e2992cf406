/*
 * Builds the Media3 media source factories for Smooth Streaming, progressive, HLS and DASH sources
 * from a holder of data source factories. Each factory is configured from the player configuration
 * and the injected live config. Each create method is independent and returns a newly configured
 * factory. The three adaptive factories share one composite loader factory, and the DASH path also
 * uses the injected DASH data source factory and media source listener. The static helpers build
 * the HLS playlist tracker from the holder and forward warnings to the event emitter as source
 * warning events.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.dash.chunk.DashChunkSourceFactory;
import com.bitmovin.player.core.dash.source.DashDataSourceFactory;
import com.bitmovin.player.core.dash.source.DashMediaSourceFactory;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.hls.HttpRequestTypeDataSourceFactory;
import com.bitmovin.player.core.hls.HlsMediaSourceFactory;
import com.bitmovin.player.core.R.TimeOffsetDashParser;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playlist.DefaultPlaylistTracker;
import com.bitmovin.player.core.source.CompositeLoaderFactory;
import com.bitmovin.player.core.source.ProgressiveMediaSource;

import java.util.Objects;

import unnamed.CapturingLambda;
import unnamed.IndexedLambda;
import unnamed.LaunchOptions;
import unnamed.MediaSourceListener;
import unnamed.PlaylistLoadPolicy;
import unnamed.PlaylistParserSupplier;
import unnamed.PlaylistSourceFactory;
import unnamed.PlaylistTracker;
import unnamed.SegmentExtractorFactory;

public final class DefaultMediaSourceFactoryProvider
implements MediaSourceFactoryProvider {
    /**
     * Supplies the player configuration whose live and tweaks settings drive the per-format
     * options below.
     */
    private final AppInfo sourceConfig;
    /**
     * Only its target latency is read here: a non-null value switches the DASH factory into the
     * low-latency setup.
     */
    private final SourceLiveConfig liveConfig;
    /**
     * Installed on the DASH factory only when a target latency is set.
     */
    private final DashDataSourceFactory dataSourceFactory;
    private final CompositeLoaderFactory compositeSequenceableLoaderFactory;
    private final MediaSourceListener mediaSourceListener;
    /**
     * Receives the warnings sent through reportWarning.
     */
    private final EventEmitter3 eventEmitter;

    public DefaultMediaSourceFactoryProvider(AppInfo sourceConfig, SourceLiveConfig liveConfig, DashDataSourceFactory dataSourceFactory, CompositeLoaderFactory compositeSequenceableLoaderFactory, MediaSourceListener mediaSourceListener, EventEmitter3 eventEmitter) {
        this.sourceConfig = sourceConfig;
        this.liveConfig = liveConfig;
        this.dataSourceFactory = dataSourceFactory;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.mediaSourceListener = mediaSourceListener;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public SsMediaSource.Factory createSmoothMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Starts from the Smooth factory for this holder and plugs in the composite loader factory
        // that the HLS and DASH factories also receive.
        SsMediaSource.Factory factory = MediaSourceFactories.createSmoothFactory(dataSourceFactoryHolder).setCompositeSequenceableLoaderFactory(this.compositeSequenceableLoaderFactory);
        double d = this.sourceConfig.getPlayerConfig().getLiveConfig().getLiveEdgeOffset();
        // A negative offset leaves the factory's own presentation delay in place. Zero or more is
        // converted and applied, so 0.0 sets a delay of zero.
        if (d >= 0.0) {
            factory.setLivePresentationDelayMs(ValueComparator.toMillis(d));
        }
        return factory;
    }

    @Override
    public ProgressiveMediaSource.Factory createProgressiveMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Progressive sources only need the holder's data source factory; no live, loader or tweak
        // settings apply.
        return new ProgressiveMediaSource.Factory(dataSourceFactoryHolder.getDataDataSourceFactory());
    }

    @Override
    public HlsMediaSource.Factory createHlsMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // The holder's data source factory is wrapped in HttpRequestTypeDataSourceFactory before
        // the HLS factory gets it.
        HlsMediaSourceFactory hlsMediaSourceFactory = new HlsMediaSourceFactory(new HttpRequestTypeDataSourceFactory(dataSourceFactoryHolder.getDataDataSourceFactory()));
        hlsMediaSourceFactory.setExposeEmsgTrackGroup(this.sourceConfig.getPlayerConfig().getTweaksConfig().getAssumeEmsgMetadataForHlsChunklessPreparations());
        SegmentExtractorFactory extractorFactory = MediaSourceFactories.createExtractorsFactory(this.sourceConfig.getPlayerConfig().getTweaksConfig().getUseFiletypeExtractorFallbackForHls());
        // Subtitle parsing during extraction is switched on before the extractor factory is
        // attached below.
        extractorFactory.experimentalParseSubtitlesDuringExtraction(true);
        // Chunkless preparation follows the tweaks config, and the playlist tracker factory is
        // built around this call's holder.
        HlsMediaSource.Factory hlsMediaSourceFactory2 = hlsMediaSourceFactory.setExtractorFactory(extractorFactory).setAllowChunklessPreparation(this.sourceConfig.getPlayerConfig().getTweaksConfig().getAllowChunklessPreparationForHls()).setCompositeSequenceableLoaderFactory(this.compositeSequenceableLoaderFactory).setPlaylistTrackerFactory(new CapturingLambda(dataSourceFactoryHolder));
        return hlsMediaSourceFactory2;
    }

    @Override
    public DashMediaSource.Factory createDashMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        Double d = this.sourceConfig.getPlayerConfig().getTweaksConfig().getLocalDynamicDashWindowUpdateInterval();
        Integer n = null;
        // n stays null for a missing or negative value such as -1.0, so the defaults below apply.
        // A value of 0.0 passes, is converted, then narrowed to int.
        if (d != null) {
            // Negative intervals are ignored
            if (d.doubleValue() < 0.0) {
                d = null;
            }
            if (d != null) {
                n = (int)TimeConverter.secondsToMillis(d.doubleValue());
            }
        }
        DashMediaSourceFactory dashFactory = MediaSourceFactories.createDashFactory(dataSourceFactoryHolder, new DashChunkSourceFactory(dataSourceFactoryHolder.getDataDataSourceFactory(), null, 0, 6, null));
        // With a target latency, the live edge is not taken from the manifest, the default
        // interval is 100 and the injected DASH data source factory is installed. Without one, the
        // default is 5000. A non-negative configured interval overrides either default.
        if (this.liveConfig.getTargetLatency() != null) {
            dashFactory.setLiveEdgeFromManifest(false);
            dashFactory.setWindowUpdateIntervalMs(n != null ? n.intValue() : 100);
            dashFactory.setDashDataSourceFactory(this.dataSourceFactory);
        } else {
            dashFactory.setWindowUpdateIntervalMs(n != null ? n.intValue() : 5000);
        }
        dashFactory.setManifestParser(new TimeOffsetDashParser(new IndexedLambda(2, this)));
        dashFactory.setCompositeSequenceableLoaderFactory(this.compositeSequenceableLoaderFactory);
        // The DASH factory is the only one here that gets the media source listener.
        dashFactory.setMediaSourceListener(this.mediaSourceListener);
        return dashFactory;
    }

    /**
     * Creates the HLS playlist tracker from the holder's manifest and variant data source
     * factories.
     */
    public static PlaylistTracker createSequenceableSource(DataSourceFactoryHolder dataSourceFactoryHolder, PlaylistSourceFactory format, PlaylistLoadPolicy launchOptions, PlaylistParserSupplier extras) {
        return DefaultMediaSourceFactoryProvider.buildSequenceableSource(dataSourceFactoryHolder, format, launchOptions, extras);
    }

    /**
     * The manifest and variant factories are each wrapped in LaunchOptions, and the load policy
     * and parser supplier are passed through unchanged.
     */
    private static final PlaylistTracker buildSequenceableSource(DataSourceFactoryHolder dataSourceFactoryHolder, PlaylistSourceFactory format, PlaylistLoadPolicy launchOptions, PlaylistParserSupplier extras) {
        // Fails fast with a NullPointerException when the holder has no variant data source
        // factory.
        return new DefaultPlaylistTracker(new LaunchOptions(dataSourceFactoryHolder.getManifestDataSourceFactory()), new LaunchOptions(Objects.requireNonNull(dataSourceFactoryHolder.getVariantDataSourceFactory())), launchOptions, extras);
    }

    /**
     * Wraps the code and message in a SourceEvent.Warning and emits it on the given provider's own
     * event emitter.
     */
    private static final void emitWarning(DefaultMediaSourceFactoryProvider provider, SourceWarningCode code, String message) {
        provider.eventEmitter.emit(new SourceEvent.Warning(code, message));
    }

    /**
     * Public static entry point to emitWarning for any caller holding a provider reference.
     */
    public static void reportWarning(DefaultMediaSourceFactoryProvider defaultMediaSourceFactoryProvider, SourceWarningCode sourceWarningCode, String string) {
        DefaultMediaSourceFactoryProvider.emitWarning(defaultMediaSourceFactoryProvider, sourceWarningCode, string);
    }
}
