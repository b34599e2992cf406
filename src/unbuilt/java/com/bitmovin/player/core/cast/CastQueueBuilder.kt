/*
 * Turns player sources into remote queue data and checks whether an existing remote queue already
 * holds the same items in the same order. Both methods convert each source with the factory's
 * createRemoteSource and the shared remote control config.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.playback.PlayerSource
import unnamed.a82
import unnamed.ms4
import unnamed.ns4

internal class CastQueueBuilder(
    private val sources: List<PlayerSource>,
    private val remoteControlConfig: RemoteControlConfig,
    private val queueFactory: PlayerComponentFactory,
) {
    suspend fun matchesItems(queue: CloseableStore): Boolean {
        // A count mismatch returns false before the queue is used, so no item is loaded.
        if (queue.size != sources.size) {
            return false
        }

        return queue.use {
            val remoteSources = sources.map {
                queueFactory.createRemoteSource(it.config, remoteControlConfig)
            }

            remoteSources.forEachIndexed { index: Int, source ->
                val mediaInfo = queue.load(index)?.h ?: return@use false
                // A missing URL is still passed to matchesUrl rather than failing the check here.
                val mediaUrl = mediaInfo.h ?: ""

                if (!source.matchesUrl(mediaUrl)) {
                    return@use false
                }
            }

            true
        }
    }

    fun createQueueData(startIndex: Int): ms4 {
        val queueData = ms4().apply {
            h = null
            i = null
            j = 0
            k = null
            m = 0
            n = null
            o = 0
            p = -1L
            q = false
        }

        val mediaItems = sources.map {
            queueFactory.createRemoteSource(it.config, remoteControlConfig).toMediaInfo().let { mediaInfo ->
                a82(mediaInfo).apply {
                    ((i as ns4).q.h as ns4).j = true
                }
            }.b()
        }

        queueData.n = ArrayList(mediaItems)
        // startIndex is stored without any check against the number of sources.
        queueData.o = startIndex

        // Return a copy of the assembled queue data
        return ms4().apply {
            h = queueData.h
            i = queueData.i
            j = queueData.j
            k = queueData.k
            // l is copied even though the first block never assigns it, so the copy carries
            // whatever ms4 starts with.
            l = queueData.l
            m = queueData.m
            n = queueData.n
            o = queueData.o
            p = queueData.p
            q = queueData.q
        }
    }
}
