package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** The animation of a navigation drawer opening and closing: a 256 ms tween. */
public final class DrawerAnimations {
    public static final AnimationSpec DEFAULT_SPEC = new TweenSpec(256, 0, EasingKt.getFastOutSlowInEasing());

    private DrawerAnimations() {
    }
}
