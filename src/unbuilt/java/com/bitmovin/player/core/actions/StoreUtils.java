/*
 * Static helpers around AudioBufferController: running several actions in order, casting a
 * StateValue to the StateMapper store that takes update functions, and picking the active
 * VolumeState.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.RemoteConnectionState;
import com.bitmovin.player.core.audio.VolumeState;

public abstract class StoreUtils {
  // Remote audio state while connected, otherwise the local one
  public static final VolumeState getActiveRemoteAudio(AudioBufferController audioBufferController) {
    return (VolumeState) (audioBufferController.getRemoteConnection().getValue() == RemoteConnectionState.Connected ? audioBufferController.getRemoteAudio() : audioBufferController.getLocalAudio()).getValue();
  }

  private static final void dispatchActions(AudioBufferController audioBufferController, PlayerAction2... actions) {
    for (PlayerAction2 action : actions) {
      audioBufferController.dispatch(action);
    }
  }

  private static final StateMapper asStore(StateValue stateValue) {
    // Fails with ClassCastException when the StateValue is not also a StateMapper.
    return (StateMapper) stateValue;
  }

  /**
   * Actions run in argument order, each dispatched fully before the next; an empty list changes
   * nothing.
   */
  public static final void dispatch(AudioBufferController audioBufferController, PlayerAction2... actions) {
    dispatchActions(audioBufferController, actions);
  }

  public static final StateMapper getStore(StateValue stateValue) {
    return asStore(stateValue);
  }
}
