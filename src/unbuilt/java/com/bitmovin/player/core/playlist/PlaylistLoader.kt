/*
 * Downloads the secondary image playlists of a thumbnail playlist and turns each one into an
 * adaptive thumbnail track. loadSources resolves each playlist URI against the source's base URI,
 * requests it through fetchPlaylist and awaits all results. It then parses each downloaded body
 * with parsePlaylist on the default dispatcher. Download failures and parse failures are both
 * passed to playlistCache.emit and dropped. The result therefore holds only playlists that loaded
 * and parsed, in the order of source.playlists.
 */
package com.bitmovin.player.core.playlist

import android.net.Uri
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.media.ErrorSink
import com.bitmovin.player.core.media.Resolution
import com.bitmovin.player.core.media.toUri
import com.bitmovin.player.core.quality.AudioQualityStore
import com.bitmovin.player.core.thumbnail.ParseResult
import com.bitmovin.player.core.thumbnail.ThumbnailLoader
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylist.ImageMediaPlaylist
import com.bitmovin.player.core.thumbnail.ThumbnailTrack2.AdaptiveThumbnailTrack
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.gt5
import unnamed.jp0

internal class PlaylistLoader(
    private val scopeProvider: ScopeProvider,
    private val manifestClient: ThumbnailLoader,
    private val playlistCache: AudioQualityStore,
    private val errorSink: ErrorSink,
) {
    /**
     * Reads an HLS-style media playlist line by line. Tags seen before a URI line collect into
     * fields, and the URI line closes a segment whose start is the sum of earlier durations.
     * Example: #EXTINF durations 4.0 then 6.0 give segments starting at 0.0 and 4.0.
     */
    private suspend fun parsePlaylist(
        baseUri: Uri,
        resolution: Resolution,
        data: ByteArray
    ): ThumbnailResult = withContext(scopeProvider.dispatchers.default) {
        val lineReader = gt5().apply { E(data, data.size) }

        // Leading whitespace is ignored. A missing first line becomes an empty string, which fails
        // the header check below.
        val firstLine = lineReader.h(jp0.c).orEmpty().trimStart()

        if (!firstLine.startsWith("#EXTM3U")) {
            return@withContext ThumbnailResult.Failure(SourceEvent.Warning(
                SourceWarningCode.UnsupportedCodecOrFormat,
                "Missing playlist header.",
            ))
        }

        // fields is replaced with a fresh SegmentData after each URI line, so gap, duration and
        // tile tags apply only to the next segment.
        var fields = SegmentData()
        val segments = mutableListOf<Segment>()
        var start = 0.0

        @Suppress("SpellCheckingInspection")
        while (true) {
            // A null line means the data has run out, which ends parsing even without
            // #EXT-X-ENDLIST.
            val line = lineReader.h(jp0.c)?.trim() ?: break

            if (line.isBlank()) continue

            // Tags are matched by prefix; any unrecognised tag matches no branch and is skipped.
            when {
                // Any non-VOD type aborts the whole parse with a failure and discards segments
                // already collected.
                line.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                    val type = ThumbnailParser.getPlaylistType(line)

                    // 1 denotes a VOD playlist
                    if (type != 1) {
                        return@withContext ThumbnailResult.Failure(SourceEvent.Warning(
                            SourceWarningCode.UnsupportedCodecOrFormat,
                            "Only VOD playlist type is supported.",
                        ))
                    }
                }
                line.startsWith("#EXT-X-GAP") -> fields.isGap = true
                line.startsWith("#EXTINF") -> fields.duration = ThumbnailParser.parseSegmentDuration(line)
                line.startsWith("#EXT-X-TILES") -> fields.tile = ThumbnailParser.parseImageTile(errorSink, line)
                // If no #EXTINF came before this URI, the segment uses SegmentData's default
                // duration for both its length and the next start.
                !line.startsWith("#") -> {
                    segments += Segment(start, fields.duration, fields.isGap, line, fields.tile)
                    start += fields.duration
                    fields = SegmentData()
                }
                // This branch is reached only because the tag starts with '#' and so skips the URI
                // branch above.
                line.startsWith("#EXT-X-ENDLIST") -> break
            }
        }

        // Each segment can produce any number of thumbnails, and they are flattened into one list
        // in segment order.
        val thumbnails =
            segments.flatMap { segment -> ThumbnailParser.buildThumbnails(segment, resolution, baseUri) }

        ThumbnailResult.Success(thumbnails)
    }

    /**
     * The Deferred yields the playlist bytes on success. On failure it yields null, after the
     * load's warning has been passed to playlistCache.
     */
    private suspend fun fetchPlaylist(uri: Uri): Deferred<ByteArray?> =
        withContext(scopeProvider.dispatchers.main) {
            async {
                when (val result = manifestClient.load(uri.toString())) {
                    is ParseResult.Success -> result.data
                    is ParseResult.Failure -> {
                        playlistCache.emit(result.warning)

                        null
                    }
                }
            }
        }

    suspend fun loadSources(source: ImageMediaPlaylist): List<AdaptiveThumbnailTrack> =
        withContext(scopeProvider.dispatchers.main) {
            val baseUri = ThumbnailParser.getBaseUri(source.baseUri.toUri())

            // Launch concurrent downloads for all secondary playlists
            val inflightRequests = source.playlists.map { media ->
                val uri = media.uri.toUri().let {
                    ThumbnailParser.resolveUri(it, baseUri)
                }

                fetchPlaylist(uri)
            }

            // awaitAll keeps the order of inflightRequests, which follows source.playlists, so the
            // zip below pairs each body with its own entry.
            val playlistData = inflightRequests.awaitAll()

            playlistData
                .zip(source.playlists)
                .mapNotNull { (data, media) ->
                    data ?: return@mapNotNull null

                    // The URI used for parsing is built differently from the download URI. The
                    // media URI is first reduced with getBaseUri and then resolved against the
                    // source base URI.
                    val uri = media.uri
                        .toUri()
                        .let(ThumbnailParser::getBaseUri)
                        .let { ThumbnailParser.resolveUri(it, baseUri) }

                    // A parse failure only drops this playlist; the other tracks are still
                    // returned.
                    when (val result = parsePlaylist(uri, media.resolution, data)) {
                        is ThumbnailResult.Success -> AdaptiveThumbnailTrack(
                            result.thumbnails,
                            media.resolution,
                        )

                        is ThumbnailResult.Failure -> {
                            playlistCache.emit(result.warning)

                            null
                        }
                    }
                }
        }
}
