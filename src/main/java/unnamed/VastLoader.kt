package unnamed

/** Loads a VAST document from its URI: a LoadSuccess with the VastDocument, or a LoadFailure. */
interface VastLoader {
    suspend fun load(uri: String): LoadResult
}
