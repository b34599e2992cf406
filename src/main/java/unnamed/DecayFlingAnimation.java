/*
 * Runs one step of a fling as a ScrollScope. Each scrollBy checks that the scroll state can move
 * in the delta's direction, then passes the delta to the nested dispatcher as an offset and
 * returns the consumed amount as a float.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;
import androidx.compose.foundation.gestures.ScrollScope;

public final class DecayFlingAnimation implements ScrollScope {

    public final ScrollLogic logic;

    public final NestedDispatcher dispatcher;

    public DecayFlingAnimation(ScrollLogic logic, NestedDispatcher dispatcher) {
        this.logic = logic;
        this.dispatcher = dispatcher;
    }

    @Override
    public final float scrollBy(float velocity) {
        float abs = Math.abs(velocity);
        ScrollLogic logic = this.logic;
        // A zero delta skips the checks. Otherwise a positive delta needs forward room, a negative
        // one needs backward room, and the logic must be enabled, or the fling is cancelled.
        if (abs != 0.0f && (velocity > 0.0f && !logic.state.getCanScrollForward() || velocity < 0.0f && !logic.state.getCanScrollBackward() || !logic.isEnabled.invoke())) {
            throw new FlingCancellationException();
        }
        // reverseIfNeeded is applied both before dispatch and to the result, so the returned
        // consumption is in the caller's direction.
        long offset = logic.toOffset(logic.reverseIfNeeded(velocity));
        return logic.reverseIfNeeded(logic.toFloat(this.dispatcher.dispatchFling(2, offset)));
    }
}
