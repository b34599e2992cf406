/*
 * Pairs a one-argument action with a flag that marks it for removal after it runs once. Equality
 * and hashing cover both fields, so two instances with an equal action and the same flag count as
 * the same subscription. SubscriptionRouterKt.getEntriesByAction relies on this when it compares
 * actions inside lists of these objects.
 */
package com.bitmovin.player.core.events;

import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.StringFormatter;

final class ActionSubscription {
    private final Function1 action;
    private final boolean removeAfterExecution;

    public ActionSubscription(Function1 action, boolean removeAfterExecution) {
        this.action = action;
        this.removeAfterExecution = removeAfterExecution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSubscription)) {
            return false;
        }
        ActionSubscription actionSubscription = (ActionSubscription) other;
        return Intrinsics.areEqual(this.action, actionSubscription.action) && this.removeAfterExecution == actionSubscription.removeAfterExecution;
    }

    public final Function1 getAction() {
        return this.action;
    }

    public final boolean getRemoveAfterExecution() {
        return this.removeAfterExecution;
    }

    @Override
    public int hashCode() {
        // The action's hash is multiplied by 31 and added to 1231 for true or 1237 for false. For
        // example, an action hash of 10 with the flag true gives 310 + 1231 = 1541.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return StringFormatter.finishWithBoolean(new StringBuilder("PrivateSubscription(action=").append(this.action).append(", removeAfterExecution="), this.removeAfterExecution, ')');
    }

    public ActionSubscription(Function1 function1, boolean removeAfterExecution, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of mask is set, the passed flag is ignored and false is used instead.
        this(function1, (mask & 2) != 0 ? false : removeAfterExecution);
    }
}
