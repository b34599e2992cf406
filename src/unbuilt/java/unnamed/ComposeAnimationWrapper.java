/*
 * Exposes an AnimationState to Compose animation tooling as a ComposeAnimation. A static block
 * runs once at class load and records whether the ComposeAnimationType enum has a constant named
 * ANIMATED_CONTENT. It checks by comparing constant names, so it does not depend on that constant
 * existing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class ComposeAnimationWrapper implements ComposeAnimation, AnimationProvider {
    public static final boolean animatedContentFound;
    public final AnimationState animation;

    // Checks whether this tooling version knows the ANIMATED_CONTENT type.
    static {
        ComposeAnimationType[] types = ComposeAnimationType.values();
        boolean found = false;
        for (ComposeAnimationType type : types) {
            // The first match stops the scan; if no name matches, the flag stays false.
            if (Intrinsics.areEqual(type.name(), "ANIMATED_CONTENT")) {
                found = true;
                break;
            }
        }
        animatedContentFound = found;
    }

    public ComposeAnimationWrapper(AnimationState animation) {
        this.animation = animation;
        // Refers to ANIMATED_CONTENT directly, which needs that constant to exist at run time.
        ComposeAnimationType type = ComposeAnimationType.ANIMATED_CONTENT;
    }

    @Override
    public final AnimationState getAnimation() {
        return animation;
    }
}
