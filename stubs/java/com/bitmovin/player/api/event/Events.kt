// Stand-in for the video player SDK's event API (not served by any registry): the events that the
// app listens to, and the emitter that hands them to its listeners in the order they happen.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlin.reflect.KClass

abstract class Event {
    val timestamp: Long = System.currentTimeMillis()
}

fun interface EventListener<E : Event> {
    fun onEvent(event: E)
}

interface EventEmitter<E : Event> {
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> on(eventClass: Class<T>, listener: EventListener<in T>)
    fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> next(eventClass: Class<T>, listener: EventListener<in T>)
    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> off(action: (T) -> Unit)
    fun off(listener: EventListener<*>)
}

/** Keeps listeners per event class and calls those whose class the event is an instance of. */
open class ListenerTable<E : Event> : EventEmitter<E> {
    private class Entry(val type: Class<*>, val key: Any, val call: (Any) -> Unit, val once: Boolean)

    private val entries = ArrayList<Entry>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit) {
        entries.add(Entry(eventClass.java, action, { action(it as T) }, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : E> on(eventClass: Class<T>, listener: EventListener<in T>) {
        entries.add(Entry(eventClass, listener, { listener.onEvent(it as T) }, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit) {
        entries.add(Entry(eventClass.java, action, { action(it as T) }, true))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : E> next(eventClass: Class<T>, listener: EventListener<in T>) {
        entries.add(Entry(eventClass, listener, { listener.onEvent(it as T) }, true))
    }

    override fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit) {
        entries.removeAll { it.type == eventClass.java && it.key == action }
    }

    override fun <T : E> off(action: (T) -> Unit) {
        entries.removeAll { it.key == action }
    }

    override fun off(listener: EventListener<*>) {
        entries.removeAll { it.key == listener }
    }

    /** Calls every listener registered for the event's class; one-shot listeners are dropped first. */
    fun emit(event: E) {
        val matching = entries.filter { it.type.isInstance(event) }
        entries.removeAll { it.once && it in matching }
        matching.forEach { it.call(event) }
    }
}

sealed class PlayerEvent : Event() {
    class Ready : PlayerEvent()
    class Play(val time: Double) : PlayerEvent()
    class Playing(val time: Double) : PlayerEvent()
    class Paused(val time: Double) : PlayerEvent()
    class TimeChanged(val time: Double) : PlayerEvent()
    class Seek(val from: Double, val to: Double) : PlayerEvent()
    class Seeked : PlayerEvent()
    class StallStarted : PlayerEvent()
    class StallEnded : PlayerEvent()
    class PlaybackFinished : PlayerEvent()
    class Inactive : PlayerEvent()
    class Destroy : PlayerEvent()
    class Error(override val code: Int, override val message: String?, override val data: Any? = null) :
        PlayerEvent(), ErrorEvent
    class Warning(val code: Int, val message: String?) : PlayerEvent()
    class VideoPlaybackQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) :
        PlayerEvent()
    class AudioPlaybackQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) :
        PlayerEvent()
    class AdBreakStarted(val adBreak: AdBreak?) : PlayerEvent()
    class AdStarted(val ad: Ad?) : PlayerEvent()
    class AdSkipped(val ad: Ad?) : PlayerEvent()
    class LicenseValidated(val data: LicenseData) : PlayerEvent()

    class LicenseData(val analytics: AnalyticsLicenseData)
    class AnalyticsLicenseData(val key: String?)
}

sealed class SourceEvent : Event() {
    class Load(val source: com.bitmovin.player.api.source.Source) : SourceEvent()
    class Loaded(val source: com.bitmovin.player.api.source.Source) : SourceEvent()
    class Unloaded(val source: com.bitmovin.player.api.source.Source) : SourceEvent()
    class Error(override val code: Int, override val message: String?, override val data: Any? = null) :
        SourceEvent(), ErrorEvent
}
