package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class AnimatedVisibilityAnimation implements ComposeAnimation {
    public final VisibilityState visibility;

    public AnimatedVisibilityAnimation(VisibilityState visibilityState) {
        this.visibility = visibilityState;
        ComposeAnimationType composeAnimationType = ComposeAnimationType.ANIMATED_VISIBILITY;
        ArrayUtils.listOf(new AnimationLabel[]{new AnimationLabel("Enter"), new AnimationLabel("Exit")});
    }
}
