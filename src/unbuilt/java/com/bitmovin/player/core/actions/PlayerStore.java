/*
 * Keeps the player's state as ten separate StateValue fields and changes them only through
 * dispatch. Dispatch chooses a branch by the action's concrete type and passes a callback to
 * update on the mutable view returned by StateValues.asMutable. Each callback calls a static apply
 * method, which gets the current value and returns the replacement, in most cases just the value
 * the action carries. Two branches are guarded: SetActiveSourceId needs the ID to be registered
 * already, and UpdatePlayback changes the state only on an allowed transition, then clears the
 * suppression reason. The getters return the StateValue objects themselves, not copies of their
 * values.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlayheadMode;
import com.bitmovin.player.core.playback.SuppressionReason;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.DefaultMarker;
import unnamed.Logger2;
import unnamed.pv0;
import unnamed.q23;

public final class PlayerStore extends NamedState {

    /**
     * The references are final; only the values inside them change, and only through the update
     * calls in dispatch.
     */
    private final StateValue activeAdBreak;

    private final StateValue activeSourceId;

    private final StateValue audioQuality;

    private final StateValue playbackState;

    private final StateValue playbackTime;

    private final StateValue playheadMode;

    private final StateValue resetRequested;

    private final StateValue sourceIds;

    private final StateValue suppressionReason;

    private final StateValue videoQuality;

    // Each set bit in the mask replaces the matching argument with its default state.
    public PlayerStore(StateValue stateValue, StateValue stateValue2, StateValue stateValue3, StateValue stateValue4, StateValue stateValue5, StateValue stateValue6, StateValue stateValue7, StateValue stateValue8, StateValue stateValue9, StateValue stateValue10, int i, DefaultMarker defaultConstructorMarker) {
        // Bits 4 to 512 map to the third to tenth arguments; sourceIds and activeSourceId have no
        // default. Example: mask 260 (4+256) puts Initial in playbackState and 0.0 in playbackTime
        // and keeps the other eight as passed. Note that resetRequested defaults to TRUE, while
        // activeAdBreak defaults to FALSE.
        this(stateValue, stateValue2, (i & 4) != 0 ? new DefaultStateValue(PlaybackState.Initial) : stateValue3, (i & 8) != 0 ? new DefaultStateValue(null) : stateValue4, (i & 16) != 0 ? new DefaultStateValue(PlayheadMode.Default.INSTANCE) : stateValue5, (i & 32) != 0 ? new DefaultStateValue(Boolean.TRUE) : stateValue6, (i & 64) != 0 ? new DefaultStateValue(null) : stateValue7, (i & 128) != 0 ? new DefaultStateValue(null) : stateValue8, (i & 256) != 0 ? new DefaultStateValue(Double.valueOf(0.0)) : stateValue9, (i & 512) != 0 ? new DefaultStateValue(Boolean.FALSE) : stateValue10);
    }

    /**
     * A null action is rejected first, and exactly one branch runs for each action, because the
     * nested action types are distinct final classes.
     */
    public void dispatch(PlayerAction action) {
        action.getClass();
        if (action instanceof PlayerAction.AddSourceId) {
            // The callback receives the current list and stores the list returned by
            // applyAddSourceId, which is built from a copy.
            StateValues.asMutable(this.sourceIds).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyAddSourceId(action, (List) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.RemoveSourceId) {
            StateValues.asMutable(this.sourceIds).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyRemoveSourceId(action, (List) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.SetActiveSourceId) {
            // The check uses the registered list as it is right now. An unregistered ID only
            // produces a log message and leaves activeSourceId unchanged.
            if (((List) this.sourceIds.getValue()).contains(((PlayerAction.SetActiveSourceId) action).getSourceId())) {
                StateValues.asMutable(this.activeSourceId).update(new q23() {
                    @Override
                    public final Object invoke(Object obj) {
                        return PlayerStore.applyActiveSourceId(action, (String) obj);
                    }
                });
                return;
            } else {
                Logger2.log("Active source ID is not part of registered sources");
                return;
            }
        }
        if (action instanceof PlayerAction.UpdatePlayback) {
            // A rejected transition leaves playbackState as it was, but the suppression check
            // below still runs on that unchanged value.
            if (StateValues.isTransitionAllowed((PlaybackState) this.playbackState.getValue(), ((PlayerAction.UpdatePlayback) action).getPlayback())) {
                StateValues.asMutable(this.playbackState).update(new q23() {
                    @Override
                    public final Object invoke(Object obj) {
                        return PlayerStore.applyPlayback(action, (PlaybackState) obj);
                    }
                });
            }
            // Any state other than paused lifts the suppression.
            if (this.playbackState.getValue() != PlaybackState.Paused) {
                // Example: if the state ends up as Initial, the reason becomes null even when the
                // requested transition was rejected. If the state ends as Paused, the reason is
                // kept.
                StateValues.asMutable(this.suppressionReason).update(new q23() {
                    @Override
                    public final Object invoke(Object obj) {
                        return PlayerStore.clearSuppressionReason((SuppressionReason) obj);
                    }
                });
                return;
            }
            return;
        }
        if (action instanceof PlayerAction.SetPlaybackSuppressed) {
            // Only the reason is stored. The companion actions carried by the action are not
            // dispatched here.
            StateValues.asMutable(this.suppressionReason).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applySuppressionReason(action, (SuppressionReason) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.SetPlayheadMode) {
            StateValues.asMutable(this.playheadMode).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyPlayheadMode(action, (PlayheadMode) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.Reset) {
            // The previous flag is ignored, because applyReset yields TRUE whatever it receives.
            StateValues.asMutable(this.resetRequested).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyReset(((Boolean) obj).booleanValue());
                }
            });
            return;
        }
        if (action instanceof PlayerAction.SetPlaybackVideoQuality) {
            StateValues.asMutable(this.videoQuality).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyVideoQuality(action, (VideoQuality) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.SetPlaybackAudioQuality) {
            StateValues.asMutable(this.audioQuality).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyAudioQuality(action, (AudioQuality) obj);
                }
            });
            return;
        }
        if (action instanceof PlayerAction.SetPlaybackTime) {
            StateValues.asMutable(this.playbackTime).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    // The stored Number is unboxed to a double for the callback. A null stored
                    // value would throw NullPointerException at this point.
                    return PlayerStore.applyPlaybackTime(action, ((Number) obj).doubleValue());
                }
            });
        } else if (!(action instanceof PlayerAction.SetActiveAdBreak)) {
            // Reached only by a PlayerAction subtype that none of the tests above matches. Every
            // nested type in PlayerAction has its own branch.
            Checks.noWhenBranchMatched();
        } else {
            StateValues.asMutable(this.activeAdBreak).update(new q23() {
                @Override
                public final Object invoke(Object obj) {
                    return PlayerStore.applyActiveAdBreak(action, ((Boolean) obj).booleanValue());
                }
            });
        }
    }

    /**
     * Copies the list, inserts the ID at the index (or at the end when the index is null), and
     * passes the copy through pv0.T0; the input list is not modified. Example: [a, b] with index 1
     * and ID c gives [a, c, b], and with no index gives [a, b, c]. An index below 0 or above the
     * size makes ArrayList.add throw IndexOutOfBoundsException. An ID already present is inserted
     * again.
     */
    private static List applyAddSourceId(PlayerAction action, List sourceIds) {
        sourceIds.getClass();
        Integer index = ((PlayerAction.AddSourceId) action).getIndex();
        int position = index != null ? index.intValue() : sourceIds.size();
        ArrayList mutableSourceIds = new ArrayList<>(sourceIds);
        mutableSourceIds.add(position, ((PlayerAction.AddSourceId) action).getSourceId());
        return pv0.T0(mutableSourceIds);
    }

    /**
     * The current list must be non-null. The result comes from pv0.E0, given that list and the
     * action's ID.
     */
    private static List applyRemoveSourceId(PlayerAction action, List sourceIds) {
        sourceIds.getClass();
        return pv0.E0(sourceIds, ((PlayerAction.RemoveSourceId) action).getSourceId());
    }

    /**
     * The current active ID must be non-null, or getClass throws. Otherwise the old value is
     * discarded.
     */
    private static String applyActiveSourceId(PlayerAction action, String activeSourceId) {
        activeSourceId.getClass();
        return ((PlayerAction.SetActiveSourceId) action).getSourceId();
    }

    private static PlaybackState applyPlayback(PlayerAction action, PlaybackState playbackState) {
        playbackState.getClass();
        return ((PlayerAction.UpdatePlayback) action).getPlayback();
    }

    /**
     * Ignores its argument, so the stored reason always becomes null.
     */
    private static SuppressionReason clearSuppressionReason(SuppressionReason reason) {
        return null;
    }

    private static SuppressionReason applySuppressionReason(PlayerAction action, SuppressionReason reason) {
        return ((PlayerAction.SetPlaybackSuppressed) action).getReason();
    }

    private static PlayheadMode applyPlayheadMode(PlayerAction action, PlayheadMode playheadMode) {
        playheadMode.getClass();
        return ((PlayerAction.SetPlayheadMode) action).getPlayheadMode();
    }

    /**
     * Always returns TRUE. Nothing in this class sets resetRequested back to false.
     */
    private static Boolean applyReset(boolean resetRequested) {
        return Boolean.TRUE;
    }

    private static VideoQuality applyVideoQuality(PlayerAction action, VideoQuality videoQuality) {
        return ((PlayerAction.SetPlaybackVideoQuality) action).getQuality();
    }

    private static AudioQuality applyAudioQuality(PlayerAction action, AudioQuality audioQuality) {
        return ((PlayerAction.SetPlaybackAudioQuality) action).getQuality();
    }

    /**
     * The current time is ignored, so a value below the current one is stored as readily as a
     * higher one.
     */
    private static Double applyPlaybackTime(PlayerAction action, double current) {
        return Double.valueOf(((PlayerAction.SetPlaybackTime) action).getPlaybackTime());
    }

    private static Boolean applyActiveAdBreak(PlayerAction action, boolean current) {
        return Boolean.valueOf(((PlayerAction.SetActiveAdBreak) action).getActiveAdBreak());
    }

    /**
     * Each getter returns the field itself, so callers share the store's StateValue instead of a
     * snapshot.
     */
    public final StateValue getActiveAdBreak() {
        return this.activeAdBreak;
    }

    public final StateValue getActiveSourceId() {
        return this.activeSourceId;
    }

    public final StateValue getPlaybackState() {
        return this.playbackState;
    }

    public final StateValue getAudioQuality() {
        return this.audioQuality;
    }

    public final StateValue getSuppressionReason() {
        return this.suppressionReason;
    }

    public final StateValue getPlaybackTime() {
        return this.playbackTime;
    }

    public final StateValue getVideoQuality() {
        return this.videoQuality;
    }

    public final StateValue getPlayheadMode() {
        return this.playheadMode;
    }

    public final StateValue getSourceIds() {
        return this.sourceIds;
    }

    public final StateValue getResetRequested() {
        return this.resetRequested;
    }

    /**
     * Every wrapper must be non-null, or getClass throws before super(null, 1, null) runs. The
     * values held inside them may be null, as the defaults for suppressionReason and the qualities
     * show.
     */
    public PlayerStore(StateValue sourceIds, StateValue activeSourceId, StateValue playbackState, StateValue suppressionReason, StateValue playheadMode, StateValue resetRequested, StateValue videoQuality, StateValue audioQuality, StateValue playbackTime, StateValue activeAdBreak) {
        sourceIds.getClass();
        activeSourceId.getClass();
        playbackState.getClass();
        suppressionReason.getClass();
        playheadMode.getClass();
        resetRequested.getClass();
        videoQuality.getClass();
        audioQuality.getClass();
        playbackTime.getClass();
        activeAdBreak.getClass();
        super(null, 1, null);
        this.sourceIds = sourceIds;
        this.activeSourceId = activeSourceId;
        this.playbackState = playbackState;
        this.suppressionReason = suppressionReason;
        this.playheadMode = playheadMode;
        this.resetRequested = resetRequested;
        this.videoQuality = videoQuality;
        this.audioQuality = audioQuality;
        this.playbackTime = playbackTime;
        this.activeAdBreak = activeAdBreak;
    }
}
