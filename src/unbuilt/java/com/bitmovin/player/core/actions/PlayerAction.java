/*
 * Defines the action objects that describe changes to player state: the playback state,
 * suppression, registered and active source IDs, playhead mode, video and audio quality, playback
 * time, the ad-break flag and a reset request. Each action keeps its data in final fields.
 * Constructors reject null for every required object argument; AddSourceId's index is the one that
 * may be null. Every action except Reset defines equals, hashCode and toString from its fields, so
 * two requests with the same data compare equal. PlayerStore.dispatch reads these actions and
 * applies them.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlayheadMode;
import com.bitmovin.player.core.playback.SuppressionReason;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CurrentUserKt;
import unnamed.DefaultMarker;
import unnamed.StringFormatter;
import unnamed.UrlUtil;

public abstract class PlayerAction extends Action {

    private PlayerAction() {
        super(null);
    }

    /**
     * Every nested action calls super(null), and that call resolves to this one-argument
     * constructor. The marker is never read, and the call chains to the private constructor, so
     * Action always receives null.
     */
    public PlayerAction(DefaultMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Requests a new PlaybackState. PlayerStore applies it only when
     * StateValues.isTransitionAllowed accepts the move from the current state.
     */
    public static final class UpdatePlayback extends PlayerAction {
        private final PlaybackState playback;

        public UpdatePlayback(PlaybackState playback) {
            // Calling getClass() on a null argument throws NullPointerException, so a null state
            // fails here before any field is set. The other constructors use the same check.
            playback.getClass();
            super(null);
            this.playback = playback;
        }

        public final PlaybackState getPlayback() {
            return this.playback;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof UpdatePlayback)) {
                // Compared by reference, so two actions are equal only when they hold the
                // identical PlaybackState object.
                return this.playback == ((UpdatePlayback) other).playback;
            }
            return false;
        }

        public int hashCode() {
            // Matches equals: the same state object always gives the same hash.
            return this.playback.hashCode();
        }

        public String toString() {
            return "UpdatePlayback(playback=" + this.playback + ')';
        }
    }

    /**
     * Carries a suppression reason together with the actions that travel with it. Equality and
     * hashing cover both fields.
     */
    public static final class SetPlaybackSuppressed extends PlayerAction {
        private final List companionActions;
        private final SuppressionReason reason;

        public SetPlaybackSuppressed(SuppressionReason reason, List companionActions) {
            // Both arguments must be non-null. An empty companion list is accepted as is.
            reason.getClass();
            companionActions.getClass();
            super(null);
            this.reason = reason;
            this.companionActions = companionActions;
        }

        // Without companion actions (bit 2 of the mask), playback is paused alongside the suppression.
        public SetPlaybackSuppressed(SuppressionReason suppressionReason, List list, int i, DefaultMarker defaultConstructorMarker) {
            // Example: mask 2 discards the passed list and uses a one-element list holding
            // UpdatePlayback(Paused). Mask 0 keeps the list as given, and no other bit is read
            // here.
            this(suppressionReason, (i & 2) != 0 ? ArrayUtilsKt.listOf(new UpdatePlayback(PlaybackState.Paused)) : list);
        }

        @Override
        public List getCompanionActions() {
            return this.companionActions;
        }

        public final SuppressionReason getReason() {
            return this.reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPlaybackSuppressed)) {
                return false;
            }
            SetPlaybackSuppressed otherAction = (SetPlaybackSuppressed) other;
            // The reason is compared by reference first, so a different reason returns false
            // before the companion lists are examined.
            if (this.reason != otherAction.reason) {
                return false;
            }
            // The companion lists are compared through CurrentUserKt.areEqual once the reasons
            // match.
            return CurrentUserKt.areEqual(getCompanionActions(), otherAction.getCompanionActions());
        }

        public int hashCode() {
            // The usual 31-multiplier combination: the reason's hash times 31, plus the list's
            // hash. These are the same two fields that equals checks.
            return (this.reason.hashCode() * 31) + getCompanionActions().hashCode();
        }

        public String toString() {
            return "SetPlaybackSuppressed(reason=" + this.reason + ", companionActions=" + getCompanionActions() + ')';
        }
    }

    /**
     * Asks for a source ID to be registered, optionally at a given position.
     * PlayerStore.applyAddSourceId appends to the end when the index is null.
     */
    public static final class AddSourceId extends PlayerAction {
        private final Integer index;
        private final String sourceId;

        public AddSourceId(String sourceId, Integer index) {
            // Only sourceId is checked for null, because index may be absent.
            sourceId.getClass();
            super(null);
            this.sourceId = sourceId;
            this.index = index;
        }

        public final Integer getIndex() {
            return this.index;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddSourceId)) {
                return false;
            }
            AddSourceId otherAction = (AddSourceId) other;
            if (!CurrentUserKt.areEqual(this.sourceId, otherAction.sourceId)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.index, otherAction.index);
        }

        public int hashCode() {
            int hashCode = this.sourceId.hashCode() * 31;
            Integer num = this.index;
            // A null index adds 0. Example: a sourceId with hash h and no index gives 31*h.
            return hashCode + (num == null ? 0 : num.hashCode());
        }

        public String toString() {
            return "AddSourceId(sourceId=" + this.sourceId + ", index=" + this.index + ')';
        }
    }

    /**
     * Asks for a source ID to be removed from the registered list. It carries only the ID, not a
     * position.
     */
    public static final class RemoveSourceId extends PlayerAction {
        private final String sourceId;

        public RemoveSourceId(String sourceId) {
            sourceId.getClass();
            super(null);
            this.sourceId = sourceId;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveSourceId)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.sourceId, ((RemoveSourceId) other).sourceId);
        }

        public int hashCode() {
            return this.sourceId.hashCode();
        }

        public String toString() {
            return StringFormatter.appendStringAndClose(new StringBuilder("RemoveSourceId(sourceId="), this.sourceId, ')');
        }
    }

    /**
     * Selects the active source. PlayerStore ignores this action and only logs when the ID is not
     * already in the registered list. An AddSourceId for the same ID must therefore be dispatched
     * first.
     */
    public static final class SetActiveSourceId extends PlayerAction {
        private final String sourceId;

        public SetActiveSourceId(String sourceId) {
            sourceId.getClass();
            super(null);
            this.sourceId = sourceId;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetActiveSourceId)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.sourceId, ((SetActiveSourceId) other).sourceId);
        }

        public int hashCode() {
            return this.sourceId.hashCode();
        }

        public String toString() {
            return StringFormatter.appendStringAndClose(new StringBuilder("SetActiveSourceId(sourceId="), this.sourceId, ')');
        }
    }

    /**
     * Uses a private constructor and one shared INSTANCE, so every Reset reference is the same
     * object. This is why the Object identity equals, which Reset does not override, is enough.
     */
    public static final class Reset extends PlayerAction {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }

    /**
     * Carries the playhead mode that the store stores unchanged, replacing the previous mode.
     */
    public static final class SetPlayheadMode extends PlayerAction {
        private final PlayheadMode playheadMode;

        public SetPlayheadMode(PlayheadMode playheadMode) {
            playheadMode.getClass();
            super(null);
            this.playheadMode = playheadMode;
        }

        public final PlayheadMode getPlayheadMode() {
            return this.playheadMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPlayheadMode)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.playheadMode, ((SetPlayheadMode) other).playheadMode);
        }

        public int hashCode() {
            return this.playheadMode.hashCode();
        }

        public String toString() {
            return "SetPlayheadMode(playheadMode=" + this.playheadMode + ')';
        }
    }

    /**
     * Carries the video quality that the store stores as is. The previous quality is not
     * consulted.
     */
    public static final class SetPlaybackVideoQuality extends PlayerAction {
        private final VideoQuality quality;

        public SetPlaybackVideoQuality(VideoQuality quality) {
            quality.getClass();
            super(null);
            this.quality = quality;
        }

        public final VideoQuality getQuality() {
            return this.quality;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPlaybackVideoQuality)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.quality, ((SetPlaybackVideoQuality) other).quality);
        }

        public int hashCode() {
            return this.quality.hashCode();
        }

        public String toString() {
            return "SetPlaybackVideoQuality(quality=" + this.quality + ')';
        }
    }

    /**
     * Carries the audio quality that the store stores as is. The previous quality is not
     * consulted.
     */
    public static final class SetPlaybackAudioQuality extends PlayerAction {
        private final AudioQuality quality;

        public SetPlaybackAudioQuality(AudioQuality quality) {
            quality.getClass();
            super(null);
            this.quality = quality;
        }

        public final AudioQuality getQuality() {
            return this.quality;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPlaybackAudioQuality)) {
                return false;
            }
            return CurrentUserKt.areEqual(this.quality, ((SetPlaybackAudioQuality) other).quality);
        }

        public int hashCode() {
            return this.quality.hashCode();
        }

        public String toString() {
            return "SetPlaybackAudioQuality(quality=" + this.quality + ')';
        }
    }

    /**
     * Carries a playback time as a primitive double, so there is no null check. Any value,
     * including NaN, is accepted.
     */
    public static final class SetPlaybackTime extends PlayerAction {
        private final double playbackTime;

        public SetPlaybackTime(double playbackTime) {
            super(null);
            this.playbackTime = playbackTime;
        }

        public final double getPlaybackTime() {
            return this.playbackTime;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPlaybackTime)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike
            // ==. This keeps equals consistent with the bit-based hashCode below.
            return Double.compare(this.playbackTime, ((SetPlaybackTime) other).playbackTime) == 0;
        }

        public int hashCode() {
            // This is the same fold Double.hashCode uses: the high 32 bits are XORed into the low
            // 32. For example, 0.0 has all bits zero and hashes to 0.
            long bits = Double.doubleToLongBits(this.playbackTime);
            return (int) (bits ^ bits >>> 32);
        }

        public String toString() {
            return UrlUtil.appendDoubleAndClose(new StringBuilder("SetPlaybackTime(playbackTime="), this.playbackTime, ')');
        }
    }

    public static final class SetActiveAdBreak extends PlayerAction {
        private final boolean activeAdBreak;

        public SetActiveAdBreak(boolean activeAdBreak) {
            super(null);
            this.activeAdBreak = activeAdBreak;
        }

        public final boolean getActiveAdBreak() {
            return this.activeAdBreak;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetActiveAdBreak)) {
                return false;
            }
            return this.activeAdBreak == ((SetActiveAdBreak) other).activeAdBreak;
        }

        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            if (this.activeAdBreak) {
                return 1231;
            }
            return 1237;
        }

        public String toString() {
            return StringFormatter.appendBooleanAndClose(new StringBuilder("SetActiveAdBreak(activeAdBreak="), this.activeAdBreak, ')');
        }
    }
}
