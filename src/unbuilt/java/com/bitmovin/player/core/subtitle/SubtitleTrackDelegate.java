/*
 * Forwards cue enter and exit calls to a replaceable controller, dropping them silently while no
 * controller is set.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;

public class SubtitleTrackDelegate implements SubtitleTrackController {
  private SubtitleTrackController delegate;

  /**
   * Passing null detaches the current controller, after which calls are ignored.
   */
  public void setDelegate(SubtitleTrackController subtitleTrackController) {
    this.delegate = subtitleTrackController;
  }

  @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
  public void cueEnter(Cue cue) {
    // The field is read once into a local, so the null check and the call act on the same
    // controller.
    SubtitleTrackController subtitleTrackController = this.delegate;
    // A null cue is dropped too, so the delegate never receives one.
    if (subtitleTrackController == null || cue == null) {
      return;
    }
    subtitleTrackController.cueEnter(cue);
  }

  @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
  public void cueExit(Cue cue) {
    SubtitleTrackController subtitleTrackController = this.delegate;
    if (subtitleTrackController == null || cue == null) {
      return;
    }
    subtitleTrackController.cueExit(cue);
  }
}
