/*
 * Wraps two callbacks of the StateMachine owner as a one-argument Kotlin function, with kind
 * choosing which one invoke runs. Kind 0 forwards an AccessibilityEvent to the parent of the
 * owner's view and returns whether it was sent. Any other kind observes the scope again through
 * the view's snapshot observer and returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewLambda extends Lambda implements Function1 {
    public final int kind;
    public final StateMachine owner;

    /**
     * super(1) declares one parameter, and both kinds share the same owner.
     */
    public ViewLambda(StateMachine androidComposeViewAccessibilityDelegateCompat, int i) {
        super(1);
        this.kind = i;
        this.owner = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        StateMachine androidComposeViewAccessibilityDelegateCompat = this.owner;
        switch (i) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = androidComposeViewAccessibilityDelegateCompat.view;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ObservedScope composeObservationScopeComposeObservationScopeImpl = (ObservedScope) obj;
                // Only scopes still registered in their own list are observed again
                if (composeObservationScopeComposeObservationScopeImpl.allScopes.contains(composeObservationScopeComposeObservationScopeImpl)) {
                    // The ConfigHolder built with kind 3 is passed as the block that runs under
                    // observation.
                    androidComposeViewAccessibilityDelegateCompat.view.getSnapshotObserver().observe(composeObservationScopeComposeObservationScopeImpl, androidComposeViewAccessibilityDelegateCompat.readObserver, new ConfigHolder(composeObservationScopeComposeObservationScopeImpl, 3, androidComposeViewAccessibilityDelegateCompat));
                }
                return UnitObject.INSTANCE;
        }
    }
}
