/*
 * Shows a poster image over the player and hides it when playback starts, or on seek, time shift
 * or ad start, unless the poster is persistent. setPlayer moves the event subscriptions from one
 * player to another. A source load or setPosterSource launches a main-scope job that loads the
 * bitmap and shows it, or hides the view if loading fails. Each new load or hide cancels the
 * previous job, and dispose cancels both the job and the scope.
 */
package com.bitmovin.player.ui.web.bridge

import android.view.View
import android.widget.ImageView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.ui.web.util.loadBitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PosterView(
    provider: ScopeProvider,
    private val posterView: ImageView,
    player: Player?,
) : Disposable {

    /**
     * Set only through setPosterSource, so it keeps the setting from the last call, including one
     * with a null source.
     */
    private var posterPersistent = false

    private var player: Player? = null

    private val scope = provider.createMainScope()
    private val eventListener = PosterEventHandler()
    private var posterJob: Job? = null

    init {
        setPlayer(player)
        posterView.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.VISIBLE
        }
    }

    fun setPlayer(player: Player?) {
        // Unsubscribes from the previous player first, so its events stop reaching this view.
        this.player?.let {
            it.off(::onSourceLoad)
            it.off(::onPlaying)
            it.off(eventListener)
        }
        player?.let {
            it.on(SourceEvent.Load::class, ::onSourceLoad)
            it.on(PlayerEvent.Playing::class, ::onPlaying)
            it.on(PlayerEvent.Seeked::class, eventListener)
            it.on(PlayerEvent.TimeShifted::class, eventListener)
            it.on(PlayerEvent.AdStarted::class, eventListener)
        }
        this.player = player
    }

    override fun dispose() {
        posterJob?.cancel()
        scope.cancel()
    }

    fun setPosterSource(posterSource: String?, persistWhenPlaying: Boolean) {
        posterPersistent = persistWhenPlaying
        // A null source updates only the persistence flag and leaves the current poster and its
        // visibility untouched.
        posterSource?.let { loadPoster(it) }
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        val config = event.source.config
        config.posterSource?.let { posterSource ->
            setPosterSource(
                persistWhenPlaying = config.isPosterPersistent,
                posterSource = posterSource,
            )
        } ?: run {
            posterView.visibility = View.INVISIBLE
        }
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        // The poster also stays while an ad plays; a null player counts as not being in an ad.
        if (!posterPersistent && player?.isAd != true) {
            hidePoster()
        }
    }

    private fun loadPoster(path: String) {
        val posterView = posterView
        posterJob?.cancel()
        posterJob = scope.launch {
            val result = loadBitmap(posterView.resources.assets, path)
            // Skips touching the view if this job was cancelled while the bitmap loaded, for
            // example by a newer load or by hidePoster.
            if (!isActive) return@launch
            if (result == null) {
                posterView.visibility = View.INVISIBLE
                return@launch
            }
            posterView.setImageBitmap(result)
            posterView.visibility = View.VISIBLE
        }
    }

    private fun hidePoster() {
        posterJob?.cancel()
        posterView.visibility = View.INVISIBLE
    }

    // Hides the poster on seek, time shift and ad start unless it is persistent.
    private inner class PosterEventHandler : (Event) -> Unit {
        override fun invoke(event: Event) {
            if (!posterPersistent) {
                hidePoster()
            }
        }
    }
}
