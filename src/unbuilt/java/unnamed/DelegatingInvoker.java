/*
 * Captures the arguments of a ComposeContent.render call so the call can be repeated as a
 * two-argument function. invoke takes the Composer and an Integer, recomputes the change flags
 * from the stored bits and calls render with the stored values. It returns UnitObject.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class DelegatingInvoker implements Function2 {
  public final Modifier scope;
  public final Function0 state;
  public final boolean enabled;
  public final Provider provider;
  public final Decorator options;
  public final Function2 content;
  public final int changedBits;

  public DelegatingInvoker(Modifier scope, Function0 state, boolean enabled, Provider provider, Decorator options, Function2 content, int changedBits) {
    this.scope = scope;
    this.state = state;
    this.enabled = enabled;
    this.provider = provider;
    this.options = options;
    this.content = content;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();

    int changed;
    // OR-ing in 1 sets the lowest bit before updateChangedFlags runs, so stored bits 6 are passed
    // on as 7.
    changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

    ComposeContent.render(this.scope, this.state, this.enabled, this.provider, this.options, this.content, composer, changed);
    return UnitObject.INSTANCE;
  }
}
