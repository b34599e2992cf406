package unnamed

/**
 * Carries the generic List<OfflineItem> type to e78.
 */
class OfflineItemListType : e78<List<OfflineItem>>()
