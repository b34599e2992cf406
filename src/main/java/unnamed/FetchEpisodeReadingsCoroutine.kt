/*
 * Asks the readings API for the first page of ten published readings of one episode, newest first,
 * and returns its response.
 */
package unnamed

import ist.giloo.android.data.model.request.GetReadingsRequest

suspend fun EpisodeViewModel.fetchEpisodeReadings(episodeId: Int): Any? {
    val req0 = GetReadingsRequest()

    req0.setEpisodeId(episodeId)
    req0.setPage(1)
    req0.setLimit(10)
    val filtro = GetReadingsRequest.Filter()
    filtro.setIsPublished(1)
    req0.setFilter(filtro)
    // Sorting descending on published_date puts the latest readings first.
    val sorts = GetReadingsRequest.Sort()
    sorts.setColumn("published_date")
    sorts.setSort("DESC")
    req0.setSorts(CollectionUtils2.listOf(sorts))

    return readingsRepository.api.getReadings(req0)
}
