package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

/**
 * Merges the [savedById] flags into the items of a loaded [result]; any other state is
 * returned unchanged.
 *
 * `isSaved = savedById[item.id] ?: item.isSaved` — episodes missing from [savedById] keep
 * their incoming `item.isSaved`.
 */
internal class EpisodeSavedStateMerger {
    /**
     * Only loaded data is rewritten. Each item is copied with the new flag, so the incoming list
     * and its items are left as they were.
     */
    operator fun invoke(
        result: ProductData,
        savedById: Map<Int, Boolean>,
    ): ProductData =
        when (result) {
            is ProductDataLoaded ->
                        ProductDataLoaded(
                            items = result.items.map { item: GetHomeEpisodesResponse.Item ->
                                item.copy(
                                    isSaved = savedById[item.id] ?: item.isSaved,
                                )
                            },
                        )

            else -> result
        }
}
