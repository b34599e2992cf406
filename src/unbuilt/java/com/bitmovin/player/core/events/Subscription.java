/*
 * Value object pairing a one-argument action with a flag that marks it for removal after a single
 * run. Equality and hashing cover both fields. This lets SubscriptionRouterKt.findEntriesByAction
 * locate holders by comparing the actions stored in their internal and external lists.
 */
package com.bitmovin.player.core.events;

import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.StringFormatter;

final class Subscription {
    private final Function1 action;
    private final boolean removeAfterExecution;

    public Subscription(Function1 action, boolean removeAfterExecution) {
        this.action = action;
        this.removeAfterExecution = removeAfterExecution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) other;
        return Intrinsics.areEqual(this.action, subscription.action) && this.removeAfterExecution == subscription.removeAfterExecution;
    }

    public final Function1 getAction() {
        return this.action;
    }

    public final boolean getRemoveAfterExecution() {
        return this.removeAfterExecution;
    }

    @Override
    public int hashCode() {
        // For example, an action hash of 7 with the flag false gives 217 + 1237 = 1454. The flag's
        // Boolean hash constants keep two otherwise equal subscriptions apart.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return StringFormatter.finishWithBoolean(new StringBuilder("Subscription(action=").append(this.action).append(", removeAfterExecution="), this.removeAfterExecution, ')');
    }

    public Subscription(Function1 function1, boolean z, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of mask is set, the passed flag z is ignored and false is used.
        this(function1, (mask & 2) != 0 ? false : z);
    }
}
