/*
 * Maps player and source events to handler names of the form onX, holds two fixed lists of event
 * classes, and turns strings into URI parts or single-quoted JavaScript literals. Both lists are
 * built once in the static initializer and handed out as they are; every public method only
 * forwards to a private one.
 */
package com.bitmovin.player.ui.web.bridge;

import android.net.Uri;
import android.webkit.URLUtil;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.ClassRef;
import unnamed.ClassRefFactory;
import unnamed.Reflection;
import unnamed.StringUtils;

public abstract class WebEventUtils {
    /**
     * The five fullscreen and picture-in-picture event classes, in a fixed order.
     */
    private static final List<ClassRef> fullscreenEventClasses;
    /**
     * Sixty player and source event classes, none of them from the fullscreen list; TimeChanged,
     * Load, the ad events and both error events are among them.
     */
    private static final List<ClassRef> playerEventClasses;

    static {
        // Both lists are filled in this static block when the class is first used, so the getters
        // never see them null.
        fullscreenEventClasses = ArrayUtilsKt.listOf(new ClassRef[]{Reflection.factory.classRefOf(PlayerEvent.FullscreenEnabled.class), Reflection.factory.classRefOf(PlayerEvent.FullscreenDisabled.class), Reflection.factory.classRefOf(PlayerEvent.PictureInPictureAvailabilityChanged.class), Reflection.factory.classRefOf(PlayerEvent.FullscreenEnter.class), Reflection.factory.classRefOf(PlayerEvent.FullscreenExit.class)});
        playerEventClasses = ArrayUtilsKt.listOf(new ClassRef[]{Reflection.factory.classRefOf(PlayerEvent.Play.class), Reflection.factory.classRefOf(PlayerEvent.Paused.class), Reflection.factory.classRefOf(PlayerEvent.StallStarted.class), Reflection.factory.classRefOf(PlayerEvent.StallEnded.class), Reflection.factory.classRefOf(PlayerEvent.PlaybackFinished.class), Reflection.factory.classRefOf(PlayerEvent.Seek.class), Reflection.factory.classRefOf(PlayerEvent.Seeked.class), Reflection.factory.classRefOf(PlayerEvent.TimeChanged.class), Reflection.factory.classRefOf(PlayerEvent.CastStart.class), Reflection.factory.classRefOf(PlayerEvent.CastTimeUpdated.class), Reflection.factory.classRefOf(PlayerEvent.CastAvailable.class), Reflection.factory.classRefOf(PlayerEvent.CastPaused.class), Reflection.factory.classRefOf(PlayerEvent.CastPlaying.class), Reflection.factory.classRefOf(PlayerEvent.CastPlaybackFinished.class), Reflection.factory.classRefOf(PlayerEvent.Error.class), Reflection.factory.classRefOf(SourceEvent.Error.class), Reflection.factory.classRefOf(PlayerEvent.CueEnter.class), Reflection.factory.classRefOf(PlayerEvent.CueExit.class), Reflection.factory.classRefOf(SourceEvent.Load.class), Reflection.factory.classRefOf(SourceEvent.Loaded.class), Reflection.factory.classRefOf(SourceEvent.Unloaded.class), Reflection.factory.classRefOf(PlayerEvent.TimeShifted.class), Reflection.factory.classRefOf(PlayerEvent.TimeShift.class), Reflection.factory.classRefOf(PlayerEvent.DvrWindowExceeded.class), Reflection.factory.classRefOf(PlayerEvent.Muted.class), Reflection.factory.classRefOf(PlayerEvent.Unmuted.class), Reflection.factory.classRefOf(SourceEvent.SubtitleAdded.class), Reflection.factory.classRefOf(SourceEvent.SubtitleTrackAdded.class), Reflection.factory.classRefOf(SourceEvent.SubtitleTrackChanged.class), Reflection.factory.classRefOf(SourceEvent.SubtitleChanged.class), Reflection.factory.classRefOf(SourceEvent.SubtitleRemoved.class), Reflection.factory.classRefOf(SourceEvent.SubtitleTrackRemoved.class), Reflection.factory.classRefOf(PlayerEvent.AdStarted.class), Reflection.factory.classRefOf(SourceEvent.AudioAdded.class), Reflection.factory.classRefOf(SourceEvent.AudioTrackAdded.class), Reflection.factory.classRefOf(PlayerEvent.AdBreakStarted.class), Reflection.factory.classRefOf(PlayerEvent.AdBreakFinished.class), Reflection.factory.classRefOf(PlayerEvent.AdSkipped.class), Reflection.factory.classRefOf(PlayerEvent.AdError.class), Reflection.factory.classRefOf(PlayerEvent.AdFinished.class), Reflection.factory.classRefOf(PlayerEvent.AdClicked.class), Reflection.factory.classRefOf(PlayerEvent.AdScheduled.class), Reflection.factory.classRefOf(SourceEvent.VideoDownloadQualityChanged.class), Reflection.factory.classRefOf(PlayerEvent.VideoPlaybackQualityChanged.class), Reflection.factory.classRefOf(SourceEvent.VideoQualityChanged.class), Reflection.factory.classRefOf(SourceEvent.VideoQualityAdded.class), Reflection.factory.classRefOf(SourceEvent.VideoQualityRemoved.class), Reflection.factory.classRefOf(SourceEvent.AudioQualityChanged.class), Reflection.factory.classRefOf(SourceEvent.AudioDownloadQualityChanged.class), Reflection.factory.classRefOf(PlayerEvent.AudioPlaybackQualityChanged.class), Reflection.factory.classRefOf(SourceEvent.AudioTrackChanged.class), Reflection.factory.classRefOf(SourceEvent.AudioChanged.class), Reflection.factory.classRefOf(SourceEvent.AudioRemoved.class), Reflection.factory.classRefOf(SourceEvent.AudioTrackRemoved.class), Reflection.factory.classRefOf(PlayerEvent.VrStereoChanged.class), Reflection.factory.classRefOf(PlayerEvent.VrViewingDirectionChanged.class), Reflection.factory.classRefOf(PlayerEvent.VrViewingDirectionChange.class), Reflection.factory.classRefOf(PlayerEvent.Ready.class), Reflection.factory.classRefOf(PlayerEvent.Playing.class), Reflection.factory.classRefOf(PlayerEvent.PlaylistTransition.class)});
    }

    private static final String buildEventHandlerName(Event event) {
        Class<?> cls = event.getClass();
        // Classes are compared exactly, so a subclass of these four events falls through to the
        // generic name below. PlayerEvent.Error and SourceEvent.Error share the simple name Error,
        // which the generic rule would turn into onError for both; these checks give them distinct
        // names.
        if (cls == PlayerEvent.Error.class) {
            return "onPlayerError";
        }
        if (cls == SourceEvent.Error.class) {
            return "onSourceError";
        }
        if (cls == SourceEvent.Load.class) {
            return "onSourceLoad";
        }
        if (cls == SourceEvent.Loaded.class) {
            return "onSourceLoaded";
        }
        // Reached for every other event: the simple class name gets an on prefix, so
        // PlayerEvent.TimeChanged gives onTimeChanged and SourceEvent.AudioAdded gives
        // onAudioAdded.
        Class<?> cls2 = event.getClass();
        ClassRefFactory factory = Reflection.factory;
        return "on".concat(factory.classRefOf(cls2).getSimpleName());
    }

    private static final boolean checkValidUrl(String str) {
        // Validity is decided entirely by Android's URLUtil.isValidUrl.
        return URLUtil.isValidUrl(str);
    }

    private static final String encodeUriSegment(String str) {
        // Uri.encode leaves dots unescaped, so they are replaced afterwards: a.b c becomes a.b%20c
        // and then a%2Eb%20c.
        return StringUtils.replace(Uri.encode(str), ".", "%2E");
    }

    /**
     * Wraps the text in single quotes after escaping, so it's becomes 'it\'s' and a\b becomes
     * 'a\\b'.
     */
    private static final String escapeJsString(String str) {
        // Backslashes are escaped first so that an escaped quote cannot be undone by the input.
        return "'" + StringUtils.replace(StringUtils.replace(str, "\\", "\\\\"), "'", "\\'") + "'";
    }

    /**
     * Same result as buildEventHandlerName; for example SourceEvent.Load gives onSourceLoad.
     */
    public static final String getEventHandlerName(Event event) {
        return buildEventHandlerName(event);
    }

    public static final List<ClassRef> getFullscreenEventClasses() {
        return fullscreenEventClasses;
    }

    public static final List<ClassRef> getPlayerEventClasses() {
        // Returns the same list object on every call.
        return playerEventClasses;
    }

    public static final boolean isValidUrl(String str) {
        return checkValidUrl(str);
    }

    /**
     * The result includes the surrounding quotes, so callers insert it as a complete literal.
     */
    public static final String quoteJsString(String str) {
        return escapeJsString(str);
    }

    /**
     * Letters, digits and the characters _-!~'()* stay as they are; everything else, dots
     * included, is percent-encoded.
     */
    public static final String encodeUri(String str) {
        return encodeUriSegment(str);
    }
}
