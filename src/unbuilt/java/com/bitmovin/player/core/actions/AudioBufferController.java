/*
 * Keeps the player's audio volume, buffer targets, buffer thresholds, remote connection,
 * background and visibility states as separate StateValue cells and changes them only through
 * dispatch. Each PlayerAction2 type is routed to one helper, which gets the cell's store from
 * StoreUtils.getStore and dispatches an update function mapping the current value to the next. The
 * forward buffer level bounds both thresholds: they are kept between 0 and the forward margin,
 * which is the level minus 0.5. Factory.create seeds an instance from PlayerConfig and then
 * dispatches the forward level, startup and restart actions in that order.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.audio.RemoteConnectionState;
import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

public final class AudioBufferController extends NamedState {

  /**
   * Shared factory; Companion.create is the entry point that builds an instance from a
   * PlayerConfig.
   */
  public static final Factory Companion = new Factory(null);

  /**
   * Backward target level; dispatch accepts 0 or more.
   */
  private final StateValue backwardBufferLevel;

  /**
   * Forward target level; it must stay above 0 and caps both thresholds through
   * computeForwardMargin.
   */
  private final StateValue forwardBufferLevel;

  private final StateValue localAudio;

  private final StateValue remoteAudio;
  /**
   * Restart and startup thresholds; actions keep each between 0 and the forward margin.
   */
  private final StateValue restartThreshold2;
  private final StateValue startupThreshold2;

  private final StateValue appInBackground;

  /**
   * Remote connection state; while Connected, StoreUtils.getActiveRemoteAudio picks remoteAudio
   * over localAudio.
   */
  private final StateValue remoteConnection;

  /**
   * Visibility flag; dispatch can only set it to true and no getter exposes it.
   */
  private final StateValue visibility;

  public static final class Factory {
    private Factory() {
    }

    /**
     * Local audio starts at volume 100 with the configured muted flag, all else at defaults.
     * Example: forward 10, startup 20, restart 5 yields forward 10, margin 9.5, startup 9.5 and
     * restart 5.
     */
    public final AudioBufferController create(PlayerConfig playerConfig) {
      double forwardDuration = playerConfig.getBufferConfig().getAudioAndVideo().getForwardDuration();
      double startupThreshold = playerConfig.getBufferConfig().getStartupThreshold();
      double restartThreshold = playerConfig.getBufferConfig().getRestartThreshold();
      // Mask 510 keeps the defaults for every state except the local audio
      AudioBufferController audioBufferController = new AudioBufferController(new ConstantStateValue(new VolumeState(100, playerConfig.getPlaybackConfig().isMuted())), null, null, null, null, null, null, null, null, 510, null);
      // The forward level goes first so the threshold actions are coerced against the configured
      // margin, not the default 50; a forward duration of 0 or less is ignored and leaves 50 in
      // place.
      StoreUtils.dispatch(audioBufferController, new PlayerAction2.SetForwardTargetBufferLevel(forwardDuration), new PlayerAction2.SetStartupThreshold(startupThreshold), new PlayerAction2.SetRestartThreshold(restartThreshold));
      return audioBufferController;
    }

    public Factory(ConstructorMarker marker) {
      this();
    }
  }

  /**
   * Each set bit of defaultsMask swaps the matching argument for a constant: 1 and 2 give volume
   * 100 unmuted, 4 forward 50, 8 backward 0, 16 startup 2.5, 32 restart 5, 64 Disconnected, 128
   * and 256 false; clear bits keep the argument.
   */
  public AudioBufferController(StateValue localAudio, StateValue remoteAudio, StateValue forwardBufferLevel, StateValue backwardBufferLevel, StateValue startupThreshold, StateValue restartThreshold, StateValue remoteConnection, StateValue appInBackground, StateValue visibility, int defaultsMask, ConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? new ConstantStateValue(new VolumeState(100, false)) : localAudio, (defaultsMask & 2) != 0 ? new ConstantStateValue(new VolumeState(100, false)) : remoteAudio, (defaultsMask & 4) != 0 ? new ConstantStateValue(Double.valueOf(50.0d)) : forwardBufferLevel, (defaultsMask & 8) != 0 ? new ConstantStateValue(Double.valueOf(0.0d)) : backwardBufferLevel, (defaultsMask & 16) != 0 ? new ConstantStateValue(Double.valueOf(2.5d)) : startupThreshold, (defaultsMask & 32) != 0 ? new ConstantStateValue(Double.valueOf(5.0d)) : restartThreshold, (defaultsMask & 64) != 0 ? new ConstantStateValue(RemoteConnectionState.Disconnected) : remoteConnection, (defaultsMask & 128) != 0 ? new ConstantStateValue(Boolean.FALSE) : appInBackground, (defaultsMask & 256) != 0 ? new ConstantStateValue(Boolean.FALSE) : visibility);
  }

  /**
   * Example: level 50 gives 49.5 and level 0.3 gives 0; the floor keeps the threshold range from 0
   * to the margin non-empty.
   */
  private final double computeForwardMargin() {
    double doubleValue = ((Number) this.forwardBufferLevel.getValue()).doubleValue() - 0.5d;
    if (doubleValue < 0.0d) {
      return 0.0d;
    }
    return doubleValue;
  }

  /**
   * No action maps this flag to false, so once set it stays true.
   */
  private final void enableVisibility() {
    StoreUtils.getStore(this.visibility).dispatch(VisibilityTrueUpdate.INSTANCE);
  }

  /**
   * Mute and unmute keep the stored volume number and change only the muted flag.
   */
  private final void muteLocal() {
    StoreUtils.getStore(this.localAudio).dispatch(MuteLocalUpdate.INSTANCE);
  }

  private final void muteRemote() {
    StoreUtils.getStore(this.remoteAudio).dispatch(MuteRemoteUpdate.INSTANCE);
  }

  private final void unmuteLocal() {
    StoreUtils.getStore(this.localAudio).dispatch(UnmuteLocalUpdate.INSTANCE);
  }

  private final void unmuteRemote() {
    StoreUtils.getStore(this.remoteAudio).dispatch(UnmuteRemoteUpdate.INSTANCE);
  }

  public final StateValue getBackwardBufferLevel() {
    return this.backwardBufferLevel;
  }

  public final StateValue getForwardBufferLevel() {
    return this.forwardBufferLevel;
  }

  public final StateValue getLocalAudio() {
    return this.localAudio;
  }

  public final StateValue getRemoteConnection() {
    return this.remoteConnection;
  }

  public final StateValue getRemoteAudio() {
    return this.remoteAudio;
  }

  public final StateValue getRestartThreshold2() {
    return this.restartThreshold2;
  }

  public final StateValue getStartupThreshold2() {
    return this.startupThreshold2;
  }

  public final StateValue getAppInBackground() {
    return this.appInBackground;
  }

  /**
   * Static accessor so the threshold update functions outside this class can read the private
   * margin.
   */
  public static final double getForwardMargin(AudioBufferController audioBufferController) {
    return audioBufferController.computeForwardMargin();
  }

  /**
   * A positive volume on a muted state unmutes it; anything else sets the volume and keeps the
   * flag. Example: muted and 150 gives 100 unmuted, muted and 0 stays muted at 0.
   */
  private final void applyLocalVolume(PlayerAction2.SetLocalVolume setLocalVolume) {
    if (((VolumeState) this.localAudio.getValue()).isMuted() && setLocalVolume.getVolume() > 0) {
      StoreUtils.getStore(this.localAudio).dispatch(new LocalVolumeUpdate(setLocalVolume));
    } else {
      StoreUtils.getStore(this.localAudio).dispatch(new LocalVolumeKeepMuteUpdate(setLocalVolume));
    }
  }

  /**
   * Same rule as applyLocalVolume, applied to the remote volume state.
   */
  private final void applyRemoteVolume(PlayerAction2.SetRemoteVolume setRemoteVolume) {
    if (((VolumeState) this.remoteAudio.getValue()).isMuted() && setRemoteVolume.getVolume() > 0) {
      StoreUtils.getStore(this.remoteAudio).dispatch(new RemoteVolumeUpdate(setRemoteVolume));
    } else {
      StoreUtils.getStore(this.remoteAudio).dispatch(new RemoteVolumeKeepMuteUpdate(setRemoteVolume));
    }
  }

  /**
   * Levels of 0 or less, and NaN, fail this test and change nothing, so the thresholds are not
   * rechecked either.
   */
  private final void applyForwardBufferLevel(PlayerAction2.SetForwardTargetBufferLevel setForwardTargetBufferLevel) {
    if (setForwardTargetBufferLevel.getLevel() > 0.0d) {
      StoreUtils.getStore(this.forwardBufferLevel).dispatch(new ForwardLevelUpdate(setForwardTargetBufferLevel));
      // Checked after the level update is dispatched, so it compares with the new margin. Example:
      // level 4 gives margin 3.5; restart 5 drops to 3.5 while startup 2.5 stays.
      if (((Number) this.startupThreshold2.getValue()).doubleValue() > computeForwardMargin()) {
        // Lowers the startup threshold to the new forward margin
        final class StartupThresholdClamp extends FunctionLambdaBase implements Consumer2 {
          public StartupThresholdClamp() {
            super(1);
          }

          /**
           * The current value is ignored; the result is the margin read when the store applies the
           * function.
           */
          public final Double map(double current) {
            return Double.valueOf(AudioBufferController.getForwardMargin(AudioBufferController.this));
          }

          @Override
          public Object invoke(Object value) {
            return map(((Number) value).doubleValue());
          }
        }
        StoreUtils.getStore(this.startupThreshold2).dispatch(new StartupThresholdClamp());
      }
      if (((Number) this.restartThreshold2.getValue()).doubleValue() > computeForwardMargin()) {
        // Lowers the restart threshold to the new forward margin
        final class RestartThresholdClamp extends FunctionLambdaBase implements Consumer2 {
          public RestartThresholdClamp() {
            super(1);
          }

          public final Double map(double current) {
            return Double.valueOf(AudioBufferController.getForwardMargin(AudioBufferController.this));
          }

          @Override
          public Object invoke(Object value) {
            return map(((Number) value).doubleValue());
          }
        }
        StoreUtils.getStore(this.restartThreshold2).dispatch(new RestartThresholdClamp());
      }
    }
  }

  /**
   * The request is coerced into the range from 0 to the current margin, e.g. 7 with margin 4.5
   * becomes 4.5 and -1 becomes 0, so set the forward level first.
   */
  private final void applyStartupThreshold(PlayerAction2.SetStartupThreshold setStartupThreshold) {
    StoreUtils.getStore(this.startupThreshold2).dispatch(new StartupThresholdUpdate(setStartupThreshold, this));
  }

  private final void applyRestartThreshold(PlayerAction2.SetRestartThreshold setRestartThreshold) {
    StoreUtils.getStore(this.restartThreshold2).dispatch(new RestartThresholdUpdate(setRestartThreshold, this));
  }

  /**
   * Unlike the forward level, 0 is accepted; negative levels and NaN are dropped.
   */
  private final void applyBackwardBufferLevel(PlayerAction2.SetBackwardTargetBufferLevel setBackwardTargetBufferLevel) {
    if (setBackwardTargetBufferLevel.getLevel() >= 0.0d) {
      StoreUtils.getStore(this.backwardBufferLevel).dispatch(new BackwardLevelUpdate(setBackwardTargetBufferLevel));
    }
  }

  private final void applyAppInBackground(PlayerAction2.SetAppInBackground setAppInBackground) {
    StoreUtils.getStore(this.appInBackground).dispatch(new AppInBackgroundUpdate(setAppInBackground));
  }

  private final void applyRemoteConnection(PlayerAction2.SetRemoteConnection setRemoteConnection) {
    StoreUtils.getStore(this.remoteConnection).dispatch(new RemoteConnectionUpdate(setRemoteConnection));
  }

  /**
   * Routes by concrete type to exactly one helper; a type not listed here reaches
   * Checks.unreachable.
   */
  public void dispatch(PlayerAction2 playerAction2) {
    if (playerAction2 instanceof PlayerAction2.SetLocalVolume) {
      applyLocalVolume((PlayerAction2.SetLocalVolume) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetRemoteVolume) {
      applyRemoteVolume((PlayerAction2.SetRemoteVolume) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.MuteLocal) {
      muteLocal();
      return;
    }
    if (playerAction2 instanceof PlayerAction2.MuteRemote) {
      muteRemote();
      return;
    }
    if (playerAction2 instanceof PlayerAction2.UnmuteLocal) {
      unmuteLocal();
      return;
    }
    if (playerAction2 instanceof PlayerAction2.UnmuteRemote) {
      unmuteRemote();
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetForwardTargetBufferLevel) {
      applyForwardBufferLevel((PlayerAction2.SetForwardTargetBufferLevel) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetStartupThreshold) {
      applyStartupThreshold((PlayerAction2.SetStartupThreshold) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetRestartThreshold) {
      applyRestartThreshold((PlayerAction2.SetRestartThreshold) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetBackwardTargetBufferLevel) {
      applyBackwardBufferLevel((PlayerAction2.SetBackwardTargetBufferLevel) playerAction2);
      return;
    }
    if (playerAction2 instanceof PlayerAction2.SetAppInBackground) {
      applyAppInBackground((PlayerAction2.SetAppInBackground) playerAction2);
    } else if (playerAction2 instanceof PlayerAction2.SetRemoteConnection) {
      applyRemoteConnection((PlayerAction2.SetRemoteConnection) playerAction2);
    } else {
      if (playerAction2 instanceof PlayerAction2.EnableVisibility) {
        enableVisibility();
        return;
      }
      Checks.unreachable();
    }
  }

  /**
   * Assigns the cells as given without clamping, so thresholds passed in may exceed the margin
   * until a threshold or forward-level action runs.
   */
  public AudioBufferController(StateValue localAudio, StateValue remoteAudio, StateValue forwardBufferLevel, StateValue backwardBufferLevel, StateValue startupThreshold2, StateValue restartThreshold2, StateValue remoteConnection, StateValue appInBackground, StateValue visibility) {
    super(null, 1, null);
    this.localAudio = localAudio;
    this.remoteAudio = remoteAudio;
    this.forwardBufferLevel = forwardBufferLevel;
    this.backwardBufferLevel = backwardBufferLevel;
    this.startupThreshold2 = startupThreshold2;
    this.restartThreshold2 = restartThreshold2;
    this.remoteConnection = remoteConnection;
    this.appInBackground = appInBackground;
    this.visibility = visibility;
  }
}
