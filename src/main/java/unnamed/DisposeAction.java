package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect of the merged lambdas undoes when it leaves the composition; kind
 * picks the effect: 0 and 1 unregister component callbacks from the application context, 2
 * removes an animation from its infinite transition, 3 gives a lazy list's saved-state holder its
 * key back.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DisposeAction(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) value);
                break;
            case 2:
                ((InfiniteTransition) owner).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) value);
                break;
            default:
                ((LazyStateHolder) owner).composedKeys.add(value);
                break;
        }
    }
}
