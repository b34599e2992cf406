/*
 * Maps player events to log levels for the player logger, under a fixed tag. The static
 * initializer converts each event's Java class to a Kotlin class reference and groups the results.
 * The error list and the warning list each hold one class. The info list holds most lifecycle, ad,
 * cast, VR and playback events, and the debug list holds three time and frame events. The getters
 * hand back these shared lists, so callers see the same list objects on every call. INSTANCE is
 * the only instance, since the constructor is private.
 */
package com.bitmovin.player.core.logging;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.KClass;
import unnamed.Reflection;
import unnamed.ReflectionFactory;

public final class PlayerLoggingEventConfig implements LoggingEventConfig {

    /**
     * The only instance, because the private constructor stops other code from creating more.
     */
    public static final PlayerLoggingEventConfig INSTANCE = new PlayerLoggingEventConfig();

    /**
     * The tag that getTag returns; it differs from the tags used by the offline and source
     * configurations.
     */
    private static final String tag = "BitmovinPlayer";

    private static final List errorEvents;

    private static final List warningEvents;

    private static final List infoEvents;

    /**
     * Set in the static block, like the other three lists; all four are final, so each is assigned
     * exactly once.
     */
    private static final List debugEvents;

    private PlayerLoggingEventConfig() {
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
        // Any instance of this type counts as equal, which fits a class with a single instance.
        return this == other || other instanceof PlayerLoggingEventConfig;
    }

    @Override
    public int hashCode() {
        // A fixed value, so equal instances share a hash code.
        return -1472316335;
    }

    @Override
    public String toString() {
        return "PlayerLoggingEventConfig";
    }

    static {
        // Each event class passes through this factory to get the Kotlin class reference that the
        // lists store.
        ReflectionFactory factory = Reflection.factory;
        // The error and warning levels each list only the generic event type, one class each.
        errorEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(PlayerEvent.Error.class));
        warningEvents = ArrayUtilsKt.listOfElement(factory.getOrCreateKotlinClass(PlayerEvent.Warning.class));
        // The info level lists most player events, such as play, pause, seek, mute, ad, cast, cue
        // and VR events. To change an event's level, remove its class from this array and add it
        // to the list for the new level, because this configuration reads the level from the list
        // that holds the class.
        infoEvents = ArrayUtilsKt.listOfElements(new KClass[]{
                factory.getOrCreateKotlinClass(PlayerEvent.Active.class), factory.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), factory.getOrCreateKotlinClass(PlayerEvent.AdClicked.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdError.class), factory.getOrCreateKotlinClass(PlayerEvent.AdFinished.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class), factory.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class), factory.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), factory.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class),
                factory.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), factory.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class),
                factory.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class), factory.getOrCreateKotlinClass(PlayerEvent.CastStart.class),
                factory.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), factory.getOrCreateKotlinClass(PlayerEvent.CastStopped.class),
                factory.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), factory.getOrCreateKotlinClass(PlayerEvent.CueEnter.class),
                factory.getOrCreateKotlinClass(PlayerEvent.CueExit.class), factory.getOrCreateKotlinClass(PlayerEvent.Destroy.class),
                factory.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class), factory.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Impression.class), factory.getOrCreateKotlinClass(PlayerEvent.Inactive.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Info.class), factory.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Metadata.class), factory.getOrCreateKotlinClass(PlayerEvent.Muted.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Paused.class), factory.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Play.class), factory.getOrCreateKotlinClass(PlayerEvent.Playing.class),
                factory.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), factory.getOrCreateKotlinClass(PlayerEvent.Ready.class),
                factory.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), factory.getOrCreateKotlinClass(PlayerEvent.Seek.class),
                factory.getOrCreateKotlinClass(PlayerEvent.Seeked.class), factory.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class),
                factory.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), factory.getOrCreateKotlinClass(PlayerEvent.StallEnded.class),
                factory.getOrCreateKotlinClass(PlayerEvent.StallStarted.class), factory.getOrCreateKotlinClass(PlayerEvent.TimeShift.class),
                factory.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class), factory.getOrCreateKotlinClass(PlayerEvent.Unmuted.class),
                factory.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), factory.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class),
                factory.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), factory.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class),
                factory.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class)});
        // The debug level holds three events tied to playback time and frame rendering, kept apart
        // from the info list.
        debugEvents = ArrayUtilsKt.listOfElements(new KClass[]{
                factory.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class), factory.getOrCreateKotlinClass(PlayerEvent.FrameAboutToBeRendered.class),
                factory.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class)});
    }
}
