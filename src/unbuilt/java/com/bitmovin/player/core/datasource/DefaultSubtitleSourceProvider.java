/*
 * Turns a source's sidecar subtitle tracks into Media3 subtitle media sources, each paired with
 * its Format. For each text track with a URL, it builds a subtitle configuration and Format and
 * checks renderer and parser support. It then either builds an extractor-based media source or
 * emits an unsupported-format warning. The returned list keeps the input order and holds only the
 * supported tracks.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.datasource.SourceWarningEmitter;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataSourceFactory;
import unnamed.ExtractorMediaSource;
import unnamed.ExtractorMediaSourceFactory;
import unnamed.Format;
import unnamed.Function1Like;
import unnamed.MediaItem;
import unnamed.Position;
import unnamed.SubtitleConfiguration;
import unnamed.SubtitleExtractor;
import unnamed.SubtitleParserFactory;

public final class DefaultSubtitleSourceProvider
implements SubtitleSourceProvider {
    private final SourceWarningEmitter warningEmitter;
    /**
     * Consulted through SubtitleUtils to see whether any text renderer can handle a track's
     * format.
     */
    private final AnalyticsCollector rendererCapabilities;

    public DefaultSubtitleSourceProvider(SourceWarningEmitter warningEmitter, AnalyticsCollector rendererCapabilities) {
        this.warningEmitter = warningEmitter;
        this.rendererCapabilities = rendererCapabilities;
    }

    @Override
    public List createSubtitleMediaSources(List subtitles, DataSourceFactory dataSourceFactory, SubtitleParserFactory subtitleParserFactory, Function1Like factoryConfigurer) {
        ArrayList destination = new ArrayList<>();
        for (SubtitleTrack it : (List<SubtitleTrack>)subtitles) {
            Position position = null;
            // Tracks that are not of Text type, or whose URL is null or empty, are dropped without
            // a warning.
            if (it.getType() == TrackType.Text) {
                String url = it.getUrl();
                if (url != null && url.length() != 0) {
                    SubtitleConfiguration subtitleFormat = SubtitleUtils.createSubtitleFormat(it);
                    Format format;
                    // format stays null when no MIME type could be determined, which sends the
                    // track to the warning branch. So whenever format is set, subtitleFormat is
                    // non-null too.
                    if (subtitleFormat != null) {
                        format = SubtitleUtils.toFormat(subtitleFormat);
                    } else {
                        format = null;
                    }
                    if (format != null && SubtitleUtils.isSupportedByRenderer(this.rendererCapabilities, format) && subtitleParserFactory.supportsFormat(format)) {
                        // The extractors factory yields a single SubtitleExtractor built for this
                        // format, so the downloaded data is parsed only as this subtitle type.
                        ExtractorMediaSourceFactory mediaSourceFactory = new ExtractorMediaSourceFactory(dataSourceFactory, new SingleExtractorsFactory(new SubtitleExtractor(subtitleParserFactory.create(format), format)));
                        // Runs the caller's configurer before the source is created, so settings
                        // it applies to the factory take effect on this source.
                        factoryConfigurer.invoke(mediaSourceFactory);
                        ExtractorMediaSource subtitleMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(subtitleFormat.uri.toString()));
                        position = new Position(format, subtitleMediaSource);
                    } else {
                        // Unsupported sidecar subtitles are skipped with a warning
                        this.warningEmitter.emit(SourceWarningCode.UnsupportedCodecOrFormat, it.getUrl());
                    }
                }
            }
            if (position != null) {
                destination.add(position);
            }
        }
        return destination;
    }
}
