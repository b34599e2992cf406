/*
 * Defines the actions that AudioBufferController.dispatch accepts, one nested type per change:
 * local and remote mute, unmute and volume, forward and backward buffer targets, startup and
 * restart thresholds, background, remote connection and visibility. Actions without data are
 * singletons reached through INSTANCE. Actions with data are immutable value types whose equals,
 * hashCode and toString depend on their single field. The nested types call super(null), which
 * selects the marker overload and, through it, the private constructor.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.RemoteConnectionState;

import unnamed.BooleanFormatter;
import unnamed.ConstructorMarker;
import unnamed.IntFormatter;
import unnamed.StringFormatter;

public abstract class PlayerAction2 extends Action {
  private PlayerAction2() {
    super(null);
  }

  /**
   * Sets the visibility flag to true; no action clears it.
   */
  public static final class EnableVisibility extends PlayerAction2 {

    /**
     * Single shared instance; dispatch matches it by type, not identity.
     */
    public static final EnableVisibility INSTANCE = new EnableVisibility();

    private EnableVisibility() {
      super(null);
    }
  }

  /**
   * Mutes local audio while its stored volume stays unchanged.
   */
  public static final class MuteLocal extends PlayerAction2 {

    public static final MuteLocal INSTANCE = new MuteLocal();

    private MuteLocal() {
      super(null);
    }
  }

  /**
   * Remote counterpart of MuteLocal.
   */
  public static final class MuteRemote extends PlayerAction2 {

    public static final MuteRemote INSTANCE = new MuteRemote();

    private MuteRemote() {
      super(null);
    }
  }

  /**
   * New app-in-background flag; it replaces the stored one as-is.
   */
  public static final class SetAppInBackground extends PlayerAction2 {

    private final boolean appInBackground;

    public SetAppInBackground(boolean appInBackground) {
      super(null);
      this.appInBackground = appInBackground;
    }

    public final boolean getAppInBackground() {
      return this.appInBackground;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetAppInBackground)) {
        return false;
      }
      // Equality is by the flag alone, so two separately created SetAppInBackground(true) actions
      // are equal.
      return this.appInBackground == ((SetAppInBackground) obj).appInBackground;
    }

    @Override
    public int hashCode() {
      // Same values Boolean.hashCode returns, so equal actions hash alike.
      return this.appInBackground ? 1231 : 1237;
    }

    @Override
    public String toString() {
      return BooleanFormatter.appendValue(new StringBuilder("SetAppInBackground(isAppInBackground="), this.appInBackground, ')');
    }
  }

  /**
   * Backward buffer target; dispatch drops negative and NaN levels but accepts 0.
   */
  public static final class SetBackwardTargetBufferLevel extends PlayerAction2 {

    private final double level;

    public SetBackwardTargetBufferLevel(double level) {
      super(null);
      this.level = level;
    }

    public final double getLevel() {
      return this.level;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetBackwardTargetBufferLevel)) {
        return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
      // hashing the raw bits below.
      return Double.compare(this.level, ((SetBackwardTargetBufferLevel) obj).level) == 0;
    }

    @Override
    public int hashCode() {
      long bits = Double.doubleToLongBits(this.level);
      // Folds the 64-bit pattern into 32 bits as Double.hashCode does.
      return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
      return StringFormatter.appendValue(new StringBuilder("SetBackwardTargetBufferLevel(level="), this.level, ')');
    }
  }

  /**
   * Forward buffer target; only levels above 0 are applied, and the level minus 0.5, floored at 0,
   * caps both thresholds.
   */
  public static final class SetForwardTargetBufferLevel extends PlayerAction2 {

    private final double level;

    public SetForwardTargetBufferLevel(double level) {
      super(null);
      this.level = level;
    }

    public final double getLevel() {
      return this.level;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetForwardTargetBufferLevel)) {
        return false;
      }
      return Double.compare(this.level, ((SetForwardTargetBufferLevel) obj).level) == 0;
    }

    @Override
    public int hashCode() {
      long bits = Double.doubleToLongBits(this.level);
      return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
      return StringFormatter.appendValue(new StringBuilder("SetForwardTargetBufferLevel(level="), this.level, ')');
    }
  }

  /**
   * Any int is accepted here; it is coerced into 0 to 100 when applied, and a value above 0 on a
   * muted state also unmutes.
   */
  public static final class SetLocalVolume extends PlayerAction2 {

    private final int volume;

    public SetLocalVolume(int volume) {
      super(null);
      this.volume = volume;
    }

    public final int getVolume() {
      return this.volume;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetLocalVolume)) {
        return false;
      }
      return this.volume == ((SetLocalVolume) obj).volume;
    }

    @Override
    public int hashCode() {
      // The volume alone is a valid hash because equality depends only on it.
      return this.volume;
    }

    @Override
    public String toString() {
      return IntFormatter.appendValue(new StringBuilder("SetLocalVolume(volume="), this.volume, ')');
    }
  }

  /**
   * New remote connection state; while it is Connected, StoreUtils.getActiveRemoteAudio returns
   * the remote volume state.
   */
  public static final class SetRemoteConnection extends PlayerAction2 {

    private final RemoteConnectionState remoteConnection;

    public SetRemoteConnection(RemoteConnectionState remoteConnection) {
      super(null);
      this.remoteConnection = remoteConnection;
    }

    public final RemoteConnectionState getRemoteConnection() {
      return this.remoteConnection;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetRemoteConnection)) {
        return false;
      }
      return this.remoteConnection == ((SetRemoteConnection) obj).remoteConnection;
    }

    @Override
    public int hashCode() {
      // Needs a non-null state, since calling hashCode on null throws NullPointerException.
      return this.remoteConnection.hashCode();
    }

    @Override
    public String toString() {
      return "SetRemoteConnection(remoteConnection=" + this.remoteConnection + ')';
    }
  }

  /**
   * Requested remote volume, applied with the same unmute and 0 to 100 rules as SetLocalVolume.
   */
  public static final class SetRemoteVolume extends PlayerAction2 {

    private final int volume;

    public SetRemoteVolume(int volume) {
      super(null);
      this.volume = volume;
    }

    public final int getVolume() {
      return this.volume;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetRemoteVolume)) {
        return false;
      }
      return this.volume == ((SetRemoteVolume) obj).volume;
    }

    @Override
    public int hashCode() {
      return this.volume;
    }

    @Override
    public String toString() {
      return IntFormatter.appendValue(new StringBuilder("SetRemoteVolume(volume="), this.volume, ')');
    }
  }

  /**
   * Requested restart threshold; when applied it is coerced into the range from 0 to the forward
   * margin, e.g. 8 with margin 4.5 becomes 4.5.
   */
  public static final class SetRestartThreshold extends PlayerAction2 {

    private final double threshold;

    public SetRestartThreshold(double threshold) {
      super(null);
      this.threshold = threshold;
    }

    public final double getThreshold() {
      return this.threshold;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetRestartThreshold)) {
        return false;
      }
      return Double.compare(this.threshold, ((SetRestartThreshold) obj).threshold) == 0;
    }

    @Override
    public int hashCode() {
      long bits = Double.doubleToLongBits(this.threshold);
      // Same bit fold as the other double-valued actions, so equal thresholds hash alike.
      return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
      return StringFormatter.appendValue(new StringBuilder("SetRestartThreshold(threshold="), this.threshold, ')');
    }
  }

  /**
   * Requested startup threshold, coerced into the same 0 to margin range as the restart threshold.
   */
  public static final class SetStartupThreshold extends PlayerAction2 {

    private final double threshold;

    public SetStartupThreshold(double threshold) {
      super(null);
      this.threshold = threshold;
    }

    public final double getThreshold() {
      return this.threshold;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetStartupThreshold)) {
        return false;
      }
      return Double.compare(this.threshold, ((SetStartupThreshold) obj).threshold) == 0;
    }

    @Override
    public int hashCode() {
      long bits = Double.doubleToLongBits(this.threshold);
      return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
      return StringFormatter.appendValue(new StringBuilder("SetStartupThreshold(threshold="), this.threshold, ')');
    }
  }

  /**
   * Clears the local muted flag and keeps the stored volume.
   */
  public static final class UnmuteLocal extends PlayerAction2 {

    public static final UnmuteLocal INSTANCE = new UnmuteLocal();

    private UnmuteLocal() {
      super(null);
    }
  }

  /**
   * Remote counterpart of UnmuteLocal.
   */
  public static final class UnmuteRemote extends PlayerAction2 {

    public static final UnmuteRemote INSTANCE = new UnmuteRemote();

    private UnmuteRemote() {
      super(null);
    }
  }

  /**
   * Marker overload; it only delegates to the private no-argument constructor.
   */
  public PlayerAction2(ConstructorMarker marker) {
    this();
  }
}
