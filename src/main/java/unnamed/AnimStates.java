package unnamed;

import androidx.compose.animation.core.AnimationStateKt;

/**
 * Float animation states in the compiled form of Compose's AnimationState(initialValue,
 * initialVelocity) (the last argument is the defaults mask: frame times zero, not running).
 */
public final class AnimStates {
    private AnimStates() {
    }

    public static AnimState create(float initialValue, float initialVelocity, int defaults) {
        return new AnimState(AnimationStateKt.AnimationState(initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false));
    }
}
