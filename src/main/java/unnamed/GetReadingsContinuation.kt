/*
 * Requests the first page, at most ten items, of published readings for one episode, sorted by
 * published_date descending so the newest come first, and returns the repository's result untyped.
 */
package unnamed

import ist.giloo.android.data.model.request.GetReadingsRequest

private suspend fun EpisodeViewModel.getReadings(episodeId: Int): Any? {
    return taskRepository.getReadings(
        GetReadingsRequest().apply {
            this.episodeId = episodeId
            this.page = 1
            this.limit = 10
            this.filter = GetReadingsRequest.Filter().apply {
                this.isPublished = 1
            }
            this.sorts = listOf(GetReadingsRequest.Sort().apply {
                this.column = "published_date"
                this.sort = "DESC"
            })
        }
    )
}
