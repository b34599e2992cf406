/*
 * Builds Media3 subtitle configurations and Formats from subtitle track settings, and checks
 * whether any text renderer supports a format. DefaultSubtitleSourceProvider calls
 * createSubtitleFormat, then toFormat on the result, then isSupportedByRenderer.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Format;
import unnamed.FormatBuilder;
import unnamed.MimeTypeUtils;
import unnamed.SubtitleConfiguration;
import unnamed.SubtitleConfigurationBuilder;

public abstract class SubtitleUtils {
    public static final SubtitleConfiguration createSubtitleFormat(SubtitleTrack subtitleSourceConfig) {
        return SubtitleUtils.buildSubtitleFormat(subtitleSourceConfig);
    }

    private static final SubtitleConfiguration buildSubtitleFormat(SubtitleTrack subtitleSourceConfig) {
        String string = subtitleSourceConfig.getMimeType();
        // Without an explicit MIME type it is derived from the URL
        if (string == null && (string = ValueComparator.Companion.inferMimeType(subtitleSourceConfig.getUrl())) == null) {
            // When no MIME type is given or inferable, no configuration is built, and the caller
            // treats the track as unsupported.
            return null;
        }
        // The URL is parsed as is; DefaultSubtitleSourceProvider only passes tracks whose URL is
        // non-empty.
        SubtitleConfigurationBuilder subtitleTrackFormatBuilder = new SubtitleConfigurationBuilder(Uri.parse(subtitleSourceConfig.getUrl()));
        subtitleTrackFormatBuilder.id = subtitleSourceConfig.getId();
        subtitleTrackFormatBuilder.mimeType = MimeTypeUtils.normalize(string);
        subtitleTrackFormatBuilder.language = subtitleSourceConfig.getLanguage();
        subtitleTrackFormatBuilder.label = subtitleSourceConfig.getLabel();
        // Only the default and forced settings affect the flags: each picks one of two fixed
        // values, which toFormat copies onto the Format unchanged.
        subtitleTrackFormatBuilder.selectionFlags = subtitleSourceConfig.isDefault() ? 1 : 4;
        subtitleTrackFormatBuilder.roleFlags = subtitleSourceConfig.isForced() ? 1048576 : 128;
        return new SubtitleConfiguration(subtitleTrackFormatBuilder);
    }

    public static final boolean isSupportedByRenderer(AnalyticsCollector rendererCapabilities, Format format) {
        return SubtitleUtils.checkRendererSupport(rendererCapabilities, format);
    }

    public static final Format toFormat(SubtitleConfiguration trackFormat) {
        return SubtitleUtils.buildFormat(trackFormat);
    }

    private static final boolean checkRendererSupport(AnalyticsCollector rendererCapabilities, Format format) {
        // Scans renderers in index order and returns true on the first match; with zero renderers
        // the result is false.
        int n = rendererCapabilities.getRendererCount();
        int n2 = 0;
        while (n2 < n) {
            int n3 = n2++;
            // Renderer type 3 handles text tracks
            boolean textRendererSupported = rendererCapabilities.getRendererType(n3) == 3 && rendererCapabilities.getRendererCapabilities()[n3].supportsFormat(format) >= 4;
            if (!textRendererSupported) continue;
            return true;
        }
        return false;
    }

    private static final Format buildFormat(SubtitleConfiguration trackFormat) {
        // Copies the configuration's MIME type, language, flags, label and id onto a new Format;
        // the URI does not go into the Format.
        FormatBuilder formatBuilder = new FormatBuilder();
        // Normalizing again means the Format does not depend on the configuration's MIME type
        // having been normalized already.
        formatBuilder.sampleMimeType = MimeTypeUtils.normalize(trackFormat.mimeType);
        formatBuilder.language = trackFormat.language;
        formatBuilder.selectionFlags = trackFormat.selectionFlags;
        formatBuilder.roleFlags = trackFormat.roleFlags;
        formatBuilder.label = trackFormat.label;
        formatBuilder.id = trackFormat.id;
        return new Format(formatBuilder);
    }
}
