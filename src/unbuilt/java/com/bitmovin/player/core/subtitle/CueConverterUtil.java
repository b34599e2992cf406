/*
 * Converts a player Cue back into a MediaCue, copying text, alignment, bitmap, line and position
 * values with their anchors and types as int codes, size, bitmap height and window color. Values
 * the Cue has no counterpart for get fixed fill-in constants.
 */
package com.bitmovin.player.core.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;

import unnamed.MediaCue;

public abstract class CueConverterUtil {
  public static final MediaCue toCueData(Cue cue) {
    Layout.Alignment textAlignment = cue.getTextAlignment();
    float position = cue.getFractionalPosition();
    // Enum-like anchors and types are stored as their int codes through getValue.
    int positionAnchor = cue.getPositionAnchor().getValue();
    float line = cue.getLine();
    int lineType = cue.getLineType().getValue();
    int lineAnchor = cue.getLineAnchor().getValue();
    float size = cue.getSize();
    float bitmapHeight = cue.getBitmapHeight();
    Bitmap bitmap = cue.getImage() != null ? cue.getImage() : null;
    String text = cue.getText() != null ? cue.getText() : null;
    int windowColor;
    boolean windowColorSet;
    // The color is copied only when the cue marks it as set. Otherwise the flag is false and the
    // color falls back to the commented constant.
    if (cue.isWindowColorSet()) {
      windowColor = cue.getWindowColor();
      windowColorSet = true;
    } else {
      windowColorSet = false;
      // opaque black
      windowColor = -16777216;
    }
    return new MediaCue(text, textAlignment, null, bitmap, line, lineType, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, size, bitmapHeight, windowColorSet, windowColor, Integer.MIN_VALUE, 0.0f);
  }
}
