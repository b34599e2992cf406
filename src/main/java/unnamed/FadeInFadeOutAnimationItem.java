/*
 * Pairs a key with a composable transition lambda as an immutable value, where keys compare by
 * value and transitions compare by identity.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposableLambda transition;

    public FadeInFadeOutAnimationItem(ExclusiveLock key, ComposableLambda transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }

        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) o;

        if (!Intrinsics.areEqual(key, fadeInFadeOutAnimationItem.key)){
            return false;
        }
        // Transitions compare by reference, so two items with equal keys but separate lambda
        // instances are not equal.
        return transition == fadeInFadeOutAnimationItem.transition;
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0, but the transition is used without a null check, so hashCode
        // needs a non-null transition.
        int result = (key == null ? 0 : key.hashCode());
        result = 31 * result + transition.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")";
    }
}
