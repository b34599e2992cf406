/*
 * Captures every argument of one ContextUtils.renderContent call and replays that call when
 * invoked as a two-argument function with a Composer. All fields are set once in the constructor,
 * so each invoke renders with the same modifier, state, callbacks, colors, size and style, and
 * only the composer differs between calls.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class RenderWrapper extends Lambda implements Function2 {

  public final Modifier modifier;

  public final Arrangement state;

  public final CallbackSet callbacks;

  public final ColorPalette colors;

  public final int width;

  public final int height;

  public final ComposableLambda style;

  /**
   * The raw changed value from the call being replayed; invoke derives new flags from it without
   * modifying this field.
   */
  public final int changed;

  public final int changedFlags;

  public RenderWrapper(
          Modifier modifier,
          Arrangement state,
          CallbackSet callbacks,
          ColorPalette colors,
          int width,
          int height,
          ComposableLambda style,
          int changed,
          int changedFlags) {
    // The base class is told the function takes two arguments, matching invoke.
    super(2);
    this.modifier = modifier;
    this.state = state;
    this.callbacks = callbacks;
    this.colors = colors;
    this.width = width;
    this.height = height;
    this.style = style;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object bufferLow) {
    Composer composer2 = (Composer) composer;
    // The low bit is set on the stored changed value before it goes through updateChangedFlags.
    // changedFlags is passed on unchanged.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    int immutable = this.changedFlags;
    ContextUtils.renderContent(
            this.modifier,
            this.state,
            this.callbacks,
            this.colors,
            this.width,
            this.height,
            this.style,
            composer2,
            changed,
            immutable);
    // The result carries no data.
    return UnitObject.INSTANCE;
  }
}
