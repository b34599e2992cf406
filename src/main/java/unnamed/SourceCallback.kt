package unnamed

/** Told how a request ended: its parsed response, or what made it fail. */
interface SourceCallback {
    fun onResponse(source: RequestSource, response: ParsedResponse)

    fun onFailure(source: RequestSource, t: Throwable)
}
