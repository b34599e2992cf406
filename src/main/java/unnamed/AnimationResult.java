/*
 * Pairs the final AnimationState of an animation with the CompletionReason it ended for; toString
 * prints both, reason first.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

public final class AnimationResult {
    public final AnimationState endState;
    public final CompletionReason endReason;

    public AnimationResult(AnimationState animationState, CompletionReason endReason) {
        this.endState = animationState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
