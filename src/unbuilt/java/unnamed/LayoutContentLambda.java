/*
 * Restartable composable content. It captures the nine inputs of a ContentLayout.render call and
 * replays that call with whatever Composer it is handed, so the same layout can be drawn again
 * with unchanged inputs.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
/**
 * Renders content with the captured parameters each time it is invoked with a context.
 */
public final class LayoutContentLambda extends Lambda implements Function2 {
    public final LayoutContext modifier;
    public final Modifier streams;
    public final ScopeHolder layoutState;
    public final SettingsHolder style;
    public final CallbackHolder interactions;
    public final FloatAnimationSource policy;
    public final boolean state;
    public final ThumbnailHolder motionState;
    public final Function1 items;

    public LayoutContentLambda(LayoutContext layoutContext, Modifier callbackFactory, ScopeHolder scopeHolder, SettingsHolder settingsHolder, CallbackHolder callbackHolder, FloatAnimationSource floatAnimationSource, boolean z, ThumbnailHolder thumbnailHolder, Function1 consumer2, int i) {
        // Arity two matches invoke's Composer and changed-flags arguments.
        super(2);
        this.modifier = layoutContext;
        this.streams = callbackFactory;
        this.layoutState = scopeHolder;
        this.style = settingsHolder;
        this.interactions = callbackHolder;
        this.policy = floatAnimationSource;
        this.state = z;
        this.motionState = thumbnailHolder;
        this.items = consumer2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer actionContext = (Composer) obj;
        // The second argument is read but then replaced by the fixed changed flags 49 (updated
        // for the restart) before rendering.
        int intValue = ((Number) obj2).intValue();
        intValue = RecomposeScopeImplKt.updateChangedFlags(49);
        // Arguments keep constructor order. Some field names do not match what they hold: modifier
        // holds the LayoutContext and streams holds the Modifier. Go by type when reordering or
        // adding parameters.
        ContentLayout.render(this.modifier, this.streams, this.layoutState, this.style, this.interactions, this.policy, this.state, this.motionState, this.items, actionContext, intValue);
        // Returns Unit because the call is made only for its rendering effect.
        return UnitObject.INSTANCE;
    }
}
