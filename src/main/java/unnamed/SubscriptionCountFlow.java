package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The count of a shared flow's subscribers, as a state flow a SharingStrategy watches.
 */
public interface SubscriptionCountFlow extends StateFlow {
}
