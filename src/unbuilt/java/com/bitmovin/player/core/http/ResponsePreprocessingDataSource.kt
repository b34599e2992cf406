/*
 * Reads a response body from dataSource up to a byte limit and passes it, with URI, status code
 * and headers, to the preprocessing callback. The body that comes back is then served from an
 * in-memory stream. Calling available() performs this load and blocks the caller. read() returns
 * -1 until that has happened, and close() releases the buffered stream.
 */
package com.bitmovin.player.core.http

import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.hg3
import unnamed.xe1

internal class ResponsePreprocessingDataSource(
    private val request: HttpRequest,
    private val callback: PreprocessHttpResponseCallback,
    private val requestType: HttpRequestType,
    private val dataSource: hg3,
    private val scopeProvider: ScopeProvider,
    limit: Long
) {
    /**
     * A limit that does not fit in an Int fails construction through error, since readExactly
     * takes an Int count.
     */
    private val bytesLimit = limit.toIntOrElse { error("overallBytesToRead must be <= 2147483647") }
    private var stream: ByteArrayInputStream? = null

    private fun createResponse(bytes: ByteArray): HttpResponse {
        val uri = dataSource.uri?.toString() ?: error("Uri in DataSource must not be null")
        val responseCode = dataSource.responseCode
        val headers = dataSource.responseHeaders.join()
        return HttpResponse(request, uri, responseCode, headers, bytes)
    }

    /**
     * The calling thread waits here while readLimited does the read on the IO dispatcher.
     */
    private fun loadStream() = runBlocking {
        val bytes = readLimited(dataSource)
        val processed = preprocess(createResponse(bytes))

        stream = ByteArrayInputStream(processed.body)
        stream!!
    }

    fun available() = loadStream().available()

    fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return if (stream != null) stream!!.read(buffer, offset, length) else -1
    }

    fun close() {
        stream?.close()
    }

    private fun preprocess(response: HttpResponse): HttpResponse {
        // If the callback returns null, the unmodified response is used.
        return callback.preprocessHttpResponse(requestType, response)?.get() ?: response
    }

    // A limit of -1 reads the whole source.
    private suspend fun readLimited(source: xe1) = withContext(scopeProvider.dispatchers.io) {
        when (bytesLimit) {
            -1 -> source.readAll()
            else -> source.readExactly(bytesLimit)
        }
    }
}
