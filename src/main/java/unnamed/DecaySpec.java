package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * The decay that a fling slows down with (Compose's DecayAnimationSpec of floats).
 */
public final class DecaySpec {
    public final DecayAnimationSpec<Float> spec;

    public DecaySpec(DecayAnimationSpec<Float> spec) {
        this.spec = spec;
    }
}
