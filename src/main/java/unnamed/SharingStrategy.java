package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * When a shared flow runs: the commands it emits for the flow's count of subscribers.
 */
public interface SharingStrategy {
    Flow createSessionRequest(SubscriptionCountFlow subscriptionCount);
}
