package unnamed

/** A request whose HTTP response it turns into its own result (Retrofit's call over OkHttp). */
interface RequestSource {
    @Throws(Exception::class)
    fun parse(response: okhttp3.Response): ParsedResponse
}
