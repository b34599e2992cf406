/*
 * Adapts a VisibilityState to Compose's animation-tooling interface, reporting it as an
 * AnimatedVisibility animation with two states.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AnimatedVisibilityAnimation implements ComposeAnimation {
    public final VisibilityState visibility;
    public final ComposeAnimationType type;
    public final Set states;

    public AnimatedVisibilityAnimation(VisibilityState visibilityState) {
        this.visibility = visibilityState;
        this.type = ComposeAnimationType.ANIMATED_VISIBILITY;
        // The state set is fixed at construction to the labels "Enter" and "Exit" and does not
        // depend on the visibility state.
        this.states = SetsKt.setOf(new AnimationLabel[]{new AnimationLabel("Enter"), new AnimationLabel("Exit")});
    }

    @Override
    public final Object getAnimationObject() {
        // Tooling receives the wrapped VisibilityState itself as the animation object.
        return this.visibility;
    }

    @Override
    public final ComposeAnimationType getType() {
        return this.type;
    }

    @Override
    public final Set<Object> getStates() {
        return this.states;
    }
}
