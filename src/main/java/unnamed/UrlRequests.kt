package unnamed

import java.io.InputStream

/** A plain GET of a URL, as a page's continuation fetches it. */
class UrlRequest(val url: String)

/** The body of a URL answered with a 2xx status. */
data class RequestSuccess(val text: String)

/** The body and status of a URL answered otherwise (status 0: no answer). */
data class RequestError(val text: String, val code: Int)

data class RequestFailure(val error: RequestError)

/** The whole stream as UTF-8 text; no stream (an answer without a body) reads as empty. */
fun readStreamText(stream: InputStream?): String = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
