/*
 * Holds the subscriptions for one event key, split into an internal list and an external list that
 * SubscriptionRouterKt reads when resolving or searching. The constructor stores the given list
 * references without copying them. Equality and hashing go by the lists' contents, so if those
 * lists change elsewhere, the holder's hash and equality change with them.
 */
package com.bitmovin.player.core.events;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.StringFormatter;

final class SubscriptionHolder {
    private final List external;
    private final List internal;

    public SubscriptionHolder(List internal, List external) {
        this.internal = internal;
        this.external = external;
    }

    public final List getExternal() {
        return this.external;
    }

    public final List getInternal() {
        return this.internal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionHolder)) {
            return false;
        }
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) other;
        return Intrinsics.areEqual(this.internal, subscriptionHolder.internal) && Intrinsics.areEqual(this.external, subscriptionHolder.external);
    }

    @Override
    public int hashCode() {
        return (this.internal.hashCode() * 31) + this.external.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.finishWithObject(new StringBuilder("SubscriptionHolder(internal=").append(this.internal).append(", external="), this.external, ')');
    }
}
