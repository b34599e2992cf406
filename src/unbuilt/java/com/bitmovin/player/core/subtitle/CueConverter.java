/*
 * Turns a MediaCue into the player's Cue. It fills in default placement when line, position or
 * size is unset, and renders the text both as plain text and as HTML. createCue is the public
 * entry and stamps every cue with the time supplied by the caller.
 */
package com.bitmovin.player.core.subtitle;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;

import com.bitmovin.player.api.media.subtitle.Cue;

import unnamed.HtmlApi24;
import unnamed.MediaCue;

public abstract class CueConverter {
  /**
   * Wraps the text in a SpannableString so that styling spans survive into the HTML. It branches
   * on API level 24, using the HtmlApi24 helper from 24 on and Html.toHtml(Spanned) below it.
   */
  private static final String toHtml(CharSequence charSequence) {
    String html;
    SpannableString spannableString = new SpannableString(charSequence);
    if (Build.VERSION.SDK_INT >= 24) {
      html = HtmlApi24.toHtml(spannableString);
    } else {
      html = Html.toHtml(spannableString);
    }
    return html;
  }

  /**
   * The parameter d becomes the Cue's first time value, and the second is fixed at 0.0.
   */
  private static final Cue toCue(MediaCue mediaCue, double d) {
    Cue.AnchorType anchorType;
    float line = mediaCue.line;
    CharSequence charSequence = mediaCue.text;
    float size = mediaCue.size;
    Cue.LineType lineType = Cue.LineType.Companion.fromValue(mediaCue.lineType);
    Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
    Cue.AnchorType lineAnchor = companion.fromValue(mediaCue.lineAnchor);
    float position = mediaCue.position;
    Cue.AnchorType positionAnchor = companion.fromValue(mediaCue.positionAnchor);
    // -3.4028235E38f marks an unset value
    if (line == -3.4028235E38f) {
      lineAnchor = TrackDefaults.DEFAULT_LINE_ANCHOR;
      lineType = Cue.LineType.LineTypeFraction;
      line = 0.85f;
    }
    // An unset position centres the cue horizontally at 0.5 with the default position anchor.
    if (position == -3.4028235E38f) {
      positionAnchor = TrackDefaults.DEFAULT_POSITION_ANCHOR;
      position = 0.5f;
    }
    // Only bitmap cues get a default size. A bitmap cue with unset size gets 1.0, while a text cue
    // with unset size keeps the marker value.
    float resolvedSize = (hasBitmap(mediaCue) && size == -3.4028235E38f) ? 1.0f : size;
    String text = charSequence != null ? charSequence.toString() : null;
    // A null text yields null for both plain text and HTML, as happens with bitmap-only cues.
    String html = charSequence != null ? toHtml(charSequence) : null;
    Bitmap bitmap = mediaCue.bitmap;
    Layout.Alignment textAlignment = mediaCue.textAlignment;
    float bitmapHeight = mediaCue.bitmapHeight;
    boolean windowColorSet = mediaCue.windowColorSet;
    anchorType = positionAnchor;
    return new Cue(
        d,
        0.0d,
        text,
        html,
        bitmap,
        textAlignment,
        line,
        lineType,
        lineAnchor,
        position,
        anchorType,
        resolvedSize,
        bitmapHeight,
        windowColorSet,
        mediaCue.windowColor,
        Cue.VerticalType.Companion.fromValue(mediaCue.verticalType)
    );
  }

  /**
   * A cue counts as a bitmap cue purely from a non-null bitmap field.
   */
  private static final boolean hasBitmap(MediaCue mediaCue) {
    return mediaCue.bitmap != null;
  }

  public static final Cue createCue(MediaCue mediaCue, double d) {
    return toCue(mediaCue, d);
  }
}
