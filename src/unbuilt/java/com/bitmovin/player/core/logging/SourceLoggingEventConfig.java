/*
 * Groups source events by log level for the source logger, under a fixed tag. The static
 * initializer turns each event's Java class into a Kotlin class reference and stores four lists:
 * one error class, one warning class, a long info list and a single debug class. The info list
 * covers track, quality, load and period events. The getters return these lists as stored, and the
 * one INSTANCE compares equal to any object of this type.
 */
package com.bitmovin.player.core.logging;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.KClass;
import unnamed.Reflection;
import unnamed.ReflectionFactory;

public final class SourceLoggingEventConfig implements LoggingEventConfig {

    public static final SourceLoggingEventConfig INSTANCE = new SourceLoggingEventConfig();

    /**
     * The tag that getTag returns for source event logs.
     */
    private static final String tag = "BitmovinSource";

    private static final List errorEvents;

    private static final List warningEvents;

    private static final List infoEvents;

    private static final List debugEvents;

    private SourceLoggingEventConfig() {
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List getErrorEvents() {
        return errorEvents;
    }

    @Override
    public List getWarningEvents() {
        return warningEvents;
    }

    @Override
    public List getInfoEvents() {
        return infoEvents;
    }

    @Override
    public List getDebugEvents() {
        return debugEvents;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on the type alone, since the private constructor allows only one
        // instance.
        return this == other || other instanceof SourceLoggingEventConfig;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with the type-only equals.
        return 1680928523;
    }

    @Override
    public String toString() {
        return "SourceLoggingEventConfig";
    }

    static {
        // The shared factory used to get each Kotlin class reference below.
        ReflectionFactory factory = Reflection.factory;
        // The error and warning levels each list only the generic event class.
        errorEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(SourceEvent.Error.class));
        warningEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(SourceEvent.Warning.class));
        // The info level covers audio, video and subtitle track and quality changes, DRM and
        // metadata parsing, duration and period changes, and loading and unloading. To move an
        // event to another level, remove it here and add it to that level's list.
        infoEvents = ArrayUtilsKt.listOfElements(new KClass[]{
                factory.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class), factory.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class),
                factory.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), factory.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class),
                factory.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), factory.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), factory.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class), factory.getOrCreateKotlinClass(SourceEvent.DurationChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.Info.class), factory.getOrCreateKotlinClass(SourceEvent.Load.class), factory.getOrCreateKotlinClass(SourceEvent.Loaded.class),
                factory.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class), factory.getOrCreateKotlinClass(SourceEvent.PeriodChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), factory.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), factory.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.Unloaded.class), factory.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class),
                factory.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class), factory.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class),
                factory.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), factory.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class)});
        // The debug level holds only DownloadFinished, which keeps it out of the info list.
        debugEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class));
    }
}
