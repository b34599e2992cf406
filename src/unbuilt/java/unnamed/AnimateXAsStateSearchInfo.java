/*
 * Value holder for an animatable, its animation spec and its tooling state, with equality, hashing
 * and a readable string.
 */
package unnamed;

public final class AnimateXAsStateSearchInfo {

    public final VolumeController animatable;
    public final AnimationSpecInfo animationSpec;
    public final ToolingStateInfo toolingState;

    public AnimateXAsStateSearchInfo(VolumeController animatable, AnimationSpecInfo animationSpec, ToolingStateInfo toolingState) {
        this.animatable = animatable;
        this.animationSpec = animationSpec;
        this.toolingState = toolingState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimateXAsStateSearchInfo)) {
            return false;
        }
        AnimateXAsStateSearchInfo that = (AnimateXAsStateSearchInfo) other;
        // The animatable and tooling state compare by identity and the spec by equals. hashCode
        // folds the three hashes with multiplier 31, so hashes a, s and t give (a*31 + s)*31 + t.
        return this.animatable == that.animatable && this.animationSpec.equals(that.animationSpec) && this.toolingState == that.toolingState;
    }

    @Override
    public final int hashCode() {
        return this.toolingState.hashCode() + (this.animationSpec.hashCode() + this.animatable.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AnimateXAsStateSearchInfo(animatable=" + this.animatable + ", animationSpec=" + this.animationSpec + ", toolingState=" + this.toolingState + ')';
    }
}
