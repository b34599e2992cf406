/*
 * One-argument function whose invoke ignores its argument and calls register. When
 * TransitionAnimation.apiAvailable is set, register builds a TransitionAnimation from the source's
 * transition and stores it in registry.trackedClocks, keyed to a new TransitionAnimationClock. The
 * function then returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.tooling.ComposeAnimation;

public final class AnimationSubscriber extends Lambda implements Function1 {
    public final AnimationSource state;
    public final PreviewClockRegistry registry;

    public AnimationSubscriber(AnimationSource stateContent, PreviewClockRegistry registry) {
        super(1);
        this.state = stateContent;
        this.registry = registry;
    }

    public final void register() {
        TransitionAnimation animation = null;
        // When the flag is off, animation stays null and the registry is not touched.
        if (TransitionAnimation.apiAvailable) {
            AnimationSource stateContent1 = this.state;

            ClockState clock = stateContent1.clock;
            animation = new TransitionAnimation(stateContent1.transition);
        }

        if (animation != null) {
            PreviewClockRegistry registry = this.registry;
            // The clock gets a LambdaDispatcher bound to the same registry that holds the entry.
            registry.trackedClocks.put(animation, new TransitionAnimationClock(animation, new LambdaDispatcher(14, registry)));
            ComposeAnimation composeAnimation = (ComposeAnimation) animation;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is unused; each call runs register once.
        register();
        return UnitObject.INSTANCE;
    }
}
