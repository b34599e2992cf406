package com.bitmovin.player.core.b

import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Handles ads scheduling and playback.
 *
 * Determines which ads are due to be loaded or played and hands them over
 * for loading and playback.
 */
class v(
    private val h: com.bitmovin.player.core.o.n,
    private val i: com.bitmovin.player.core.B.l,
    scopeProvider: ScopeProvider,
    private val j: PlayerConfig,
    private val k: com.bitmovin.player.core.live.O,
    private val l: g,
    private val m: i,
    private var n: ViewGroup?,
) : j, m {
    private val r = scopeProvider.createMainScope()

    private var o = listOf<M>()

    /**
     * Keeps the scheduled ads ordered; updated whenever the media duration changes.
     */
    private val q = N(k.duration)

    private var p: Int = 0

    // Drops ads that failed to load from the schedule.
    private val t: f = f { ad, state ->
        if (state == d.ERROR) {
            d(ad)
        }
    }

    init {
        with(i) {
            on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
            on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            on(PlayerEvent.Play::class, ::onPlay)
            on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
            on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        }
    }

    override fun b(adItem: M) {
        c(adItem)
    }

    override fun b() {
        a(h.playbackState.g().value, true)
    }

    override fun a(container: ViewGroup?) {
        n = container
    }

    /**
     * Loads, plays or tracks the due ads for the given playback position.
     */
    private fun a(currentTime: Double, isPlaying: Boolean = true, updatePosition: Boolean = true) {
        // A duration of -1.0 means unknown and becomes null, so the checks below run without a
        // media duration.
        val duration = k.duration.takeIf { it != -1.0 }

        if (com.bitmovin.player.core.r.b.b(h.a().e().value)) {
            if (j.tweaksConfig.discardAdsWhileCasting) {
                b(currentTime, duration)
            }
            // Do not load or play ads while casting
            return
        }

        duration?.let {
            a(it)
        }

        if (updatePosition) a(currentTime, duration)

        if (isPlaying) {
            // `s` is true only while paused with an ad due; once playing, due ads are started
            // instead.
            s = false
            c(currentTime, duration)
        } else {
            // Only track whether an ad is due at the current playhead position
            s = o.any { w.b(it, h.playbackState.g().value, k.duration) }
        }
    }

    private fun b(currentTime: Double, duration: Double?) {
        // Iteration runs over the list held when forEach began, and `o -= it` builds a new list,
        // so removing an ad here never disturbs the loop.
        o.forEach {
            if (w.b(it, currentTime, duration)) {
                // The listener is detached before the state change, so destroying the ad cannot
                // feed back into `t`.
                it.b(t)
                it.a(d.DESTROYED)
                o -= it
            }
        }
    }

    private fun c(adItem: M) {
        adItem.a(t)
        o += adItem
        o = o.sortedWith(q)

        // Pre-increment, so the first scheduled ad reports 1.
        i.emit(PlayerEvent.AdScheduled(++p))

        // While paused, ads are neither loaded nor started; the call only updates `s`.
        val isPlaying = com.bitmovin.player.core.q.b.a(h.playbackState.d().value)
        a(h.playbackState.g().value, isPlaying, isPlaying)
    }

    /**
     * Removes the ad from the list of scheduled ads.
     */
    private fun d(ad: M) {
        ad.b(t)
        o -= ad
    }

    override fun release() {
        with(i) {
            off(::onTimeChanged)
            off(::onPlaybackFinished)
            off(::onPlay)
            off(::onRenderFirstFrame)
            off(::onPlaylistTransition)
        }
        // Cancelling first stops queued time updates from touching the schedule after it is
        // cleared.
        r.cancel()
        c()
    }

    /**
     * Updates the timeline, ensuring the correct order of ads.
     */
    private fun b(position: Double) {
        q.a(position)
        o = o.sortedWith(q)
    }

    private fun c(currentTime: Double, duration: Double?) {
        // The loop walks a snapshot of the schedule, so removing started ads while iterating is
        // fine.
        o.forEach {
            if (a(it, currentTime, duration)) {
                it.b(t)
                o -= it
                m.b(it)
            }
        }
    }

    /** Clears the ad schedule. */
    fun c() {
        o = listOf()
        l.a()
        s = false
        i.emit(PlayerEvent.Info("Cleared ad schedule"))
    }

    private var s = false

    override fun a(): Boolean = s

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Time updates are launched on the main scope; the other handlers run on the calling
        // thread.
        r.launch { a(currentTime = event.time) }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        a(currentTime = k.duration)
    }

    private fun onPlay(event: PlayerEvent.Play) {
        a(currentTime = event.time)
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        a(h.playbackState.g().value, com.bitmovin.player.core.q.b.a(h.playbackState.d().value))
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        c()
    }

    private fun a(position: Double) {
        // The re-sort is skipped when the duration is unchanged.
        if (position == q.a()) {
            return
        } else {
            b(position)
        }
    }

    /**
     * Progressive and Bitmovin ads count as playable without the container check; every other type
     * also needs `a(n)` to accept the current container.
     */
    private fun a(ad: M, timeInSeconds: Double, mediaDuration: Double?): Boolean =
        w.b(ad, timeInSeconds, mediaDuration) && (ad.e() == b.Progressive || ad.e() == b.Bitmovin || ad.a(n))

    private fun a(currentTime: Double, mediaDuration: Double?) {
        // Only ads still in NOT_LOADED are handed over, so an ad already loading or loaded is not
        // requested twice.
        o.forEach {
            if (it.g() == d.NOT_LOADED && w.a(it, currentTime, mediaDuration)) {
                l.b(it)
            }
        }
    }
}
