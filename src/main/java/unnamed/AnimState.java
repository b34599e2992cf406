package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;

/**
 * A float animation's state (Compose's AnimationState): its value and velocity as it runs.
 */
public final class AnimState {
    public final AnimationState<Float, AnimationVector1D> state;

    public AnimState(AnimationState<Float, AnimationVector1D> state) {
        this.state = state;
    }
}
