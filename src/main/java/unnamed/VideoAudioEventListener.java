package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import java.util.List;

/**
 * The player's analytics listener: told of each playback event with the time it happened. Every
 * method does nothing unless a listener overrides it.
 */
public interface VideoAudioEventListener {
    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
    }

    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    default void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    default void onCues(EventTime eventTime, List cues) {
    }

    default void onCues(EventTime eventTime, ListWrapper cueGroup) {
    }

    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, float pixelWidthHeightRatio, int rotationDegrees) {
    }

    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    /** Told after each round of events, with the player and the flags of the events sent. */
    default void onEvents(PlayerHandle player, EventFlags events) {
    }
}
