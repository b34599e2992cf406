/*
 * Two-argument lambda that calls one of three composable render functions again with the stored
 * receiver, modifier, content and flags. kind picks the function, and every case returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ComposeLambdaWrapper extends Lambda implements Function2Like {
  public final int kind;
  public final Object receiver;
  public final Modifier arg;
  public final BaseListener content;
  public final int flags;

  public ComposeLambdaWrapper(Object receiver, Modifier arg, BaseListener content, int flags, int kind) {
    // Arity 2 matches invoke, which takes the composer and the changed value.
    super(2);
    this.kind = kind;
    this.receiver = receiver;
    this.arg = arg;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    int flags = this.flags;
    BaseListener content = this.content;
    Modifier arg = this.arg;
    Object receiver = this.receiver;
    Composer composer = (Composer) $composer;
    ((Number) $changed).intValue();
    // kind 0 calls the viewinterop function with receiver and content as Function1, kind 1 calls
    // Plugins.render, and any other kind calls FlowUtils.render. Each receives the stored flags
    // with bit 0 set, passed through updateChangedFlags.
    switch (kind) {
      case 0:
        androidx.compose.ui.viewinterop.a.b(
            (Function1) receiver, arg, (Function1) content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return unit;
      case 1:
        Plugins.render(
            (ModifierHolder) receiver, arg, (ContentRenderer) content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return unit;
      default:
        FlowUtils.render((FlowSource) receiver, arg, (Function2Like) content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return unit;
    }
  }
}
