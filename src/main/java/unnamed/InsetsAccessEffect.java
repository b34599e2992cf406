package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * The effect of MixedUtilities.currentInsetsHolder (kind 11): while it is in the composition the
 * holder counts it as a reader of the view's insets.
 */
public final class InsetsAccessEffect implements Function1 {
    public final InsetsHolder holder;
    public final int kind;
    public final View view;

    public InsetsAccessEffect(InsetsHolder holder, int kind, View view) {
        this.holder = holder;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        holder.incrementAccessors(view);
        return (DisposableEffectResult) () -> holder.decrementAccessors(view);
    }
}
