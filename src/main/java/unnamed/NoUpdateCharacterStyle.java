package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A {@link CharacterStyle} that does nothing when updating the draw state.
 */
public final class NoUpdateCharacterStyle extends CharacterStyle {

  /** Does nothing. */
  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // Do nothing.
  }
}
