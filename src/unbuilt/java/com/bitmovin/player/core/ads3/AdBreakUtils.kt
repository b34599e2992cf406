/*
 * Waits for an ad item's load state to settle and hands back its ad break only if loading
 * succeeded, and tears items down by clearing their break and marking them destroyed.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.core.ads2.AdItem2
import com.bitmovin.player.core.ads2.LoadState
import com.bitmovin.player.core.ads2.isFailedOrDestroyed
import kotlinx.coroutines.flow.first

internal object AdBreakUtils {
    fun destroy(adItem: AdItem2) {
        destroyAdBreak(adItem)
    }

    suspend fun awaitAdBreak(adItem: AdItem2): AdBreak? = awaitLoadedAdBreak(adItem)

    private suspend fun awaitLoadedAdBreak(adItem: AdItem2): AdBreak? {
        val loadState = awaitLoadedState(adItem)
        val adBreak = adItem.adBreak()
        // The break is read after the wait, so a LOADED item yields its break, while a failed or
        // destroyed state yields null even if a break is set.
        return adBreak.takeUnless { loadState.isFailedOrDestroyed }
    }

    private suspend fun awaitLoadedState(adItem: AdItem2) =
        adItem.loadStateFlow().first {
            it.isFailedOrDestroyed || it == LoadState.LOADED
        }

    private fun destroyAdBreak(adItem: AdItem2) {
        adItem.setAdBreak(null)
        adItem.setLoadState(LoadState.DESTROYED)
    }
}
