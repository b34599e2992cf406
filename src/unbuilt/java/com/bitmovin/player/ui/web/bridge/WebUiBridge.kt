/*
 * Exposes player, UI, VR and cast controls to a web page's JavaScript through Android's WebView
 * JavaScript bridge, turning each call into a call on the injected player, UI or remote-control
 * API. Getters that return structured data serialize it to JSON strings with JsonConverter.webUi,
 * while primitives cross the bridge directly. Playback actions such as play, pause, seek, skipAd
 * and timeShift, and the click-through report, are launched on mainScope instead of running on the
 * bridge's calling thread, so the JavaScript call returns before they run. dispose releases
 * adManager and cancels mainScope, after which launched actions no longer run.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.generateThumbnailWithNewUri

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class WebUiBridge(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val listener: WebUiListener,
    private val remoteControl: RemoteControlApi,
    scopeProvider: ScopeProvider,
    private val adManager: AdManager,
    private val webUiConfig: UiConfig.WebUi,
) : Disposable, WebUiListener by listener {
    /**
     * Scope for every action launched from the bridge. It is created once per bridge and cancelled
     * in dispose, so any coroutine still queued at that point is dropped.
     */
    private val mainScope = scopeProvider.createMainScope()

    // region - UI API
    @JavascriptInterface
    override fun uiReady() = listener.uiReady()

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) = listener.setUiSizes(width, height)

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() =
        listener.onUnsupportedUiVersionDetected()

    @JavascriptInterface
    override fun onUiManagerInitializationError(reason: String) =
        listener.onUiManagerInitializationError(reason)

    /**
     * Fullscreen and picture-in-picture state are read from userInterface on each call, so the
     * page gets the current value rather than a cached one.
     */
    @JavascriptInterface
    fun isFullscreen(): Boolean = userInterface.isFullscreen

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    /**
     * A null customOptions is replaced with "{}", so the page receives a string that parses as an
     * empty JSON object rather than null.
     */
    @JavascriptInterface
    fun getCustomUiConfigOptions(): String = webUiConfig.customOptions ?: "{}"

    /**
     * Serializes three UiConfig.WebUi settings into one JSON object string, e.g.
     * {"playbackSpeedSelectionEnabled":true,"forceSubtitlesIntoViewContainer":false,"uiManagerFactoryFunction":"x"}.
     * The page must parse this string and reads the settings by these key names.
     */
    @JavascriptInterface
    fun getUiConfig(): String = buildJsonObject {
        put("playbackSpeedSelectionEnabled", webUiConfig.playbackSpeedSelectionEnabled)
        put("forceSubtitlesIntoViewContainer", webUiConfig.forceSubtitlesIntoViewContainer)
        put("uiManagerFactoryFunction", webUiConfig.variant.uiManagerFactoryFunction)
    }.toString()

    @JavascriptInterface
    fun clickThroughUrlOpened(url: String?) {
        // The ad is read inside the launched coroutine, so the check uses the ad present when the
        // coroutine runs, not the one present when the page called.
        mainScope.launch {
            val ad = adManager.ad
            // Only report the click-through for the ad that is currently present
            if (ad?.clickThroughUrl == url) {
                // If no ad is present and url is null, null == null holds but
                // ad?.clickThroughUrlOpened() does nothing. If an ad has no click-through URL and
                // the page passes null, that ad is still notified.
                ad?.clickThroughUrlOpened()
            }
        }
    }

    override fun dispose() {
        // Releases adManager before cancelling mainScope. Afterwards clickThroughUrlOpened and the
        // launched player actions have no effect, because a launch in a cancelled scope does not
        // run its body.
        adManager.dispose()
        mainScope.cancel()
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture
    }
    // endregion

    // region - Player API

    /**
     * player.getVideoQuality
     *
     * @return VideoQuality | null
     */
    @JavascriptInterface
    fun getVideoQuality(): String {
        // The explicit nullable type argument lets a null quality serialize to the string "null".
        // The other nullable getters below follow the same pattern.
        return JsonConverter.webUi.encodeToString<VideoQuality?>(player.videoQuality)
    }

    /**
     * player.getDroppedVideoFrames
     * @return Int
     */
    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    /**
     * player.setVideoQuality
     *
     * @param videoQualityId String
     */
    @JavascriptInterface
    fun setVideoQuality(videoQualityId: String) {
        player.setVideoQuality(videoQualityId)
    }

    /**
     * player.getAudioQuality
     *
     * @return AudioQuality | null
     */
    @JavascriptInterface
    fun getAudioQuality(): String {
        return JsonConverter.webUi.encodeToString<AudioQuality?>(player.audioQuality)
    }

    /**
     * player.getPlaybackAudioData
     *
     * @return AudioQuality | null
     */
    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        return JsonConverter.webUi.encodeToString<AudioQuality?>(player.playbackAudioData)
    }

    /**
     * player.getPlaybackVideoData
     *
     * @return VideoQuality | null
     */
    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return JsonConverter.webUi.encodeToString<VideoQuality?>(player.playbackVideoData)
    }

    /**
     * player.setAudioQuality
     *
     * @param audioQualityId String
     */
    @JavascriptInterface
    fun setAudioQuality(audioQualityId: String) {
        player.setAudioQuality(audioQualityId)
    }

    /**
     * player.getAvailableVideoQualities
     *
     * @return List<VideoQuality>
     */
    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        // Lists are returned as JSON array strings, and an empty list becomes "[]".
        return JsonConverter.webUi.encodeToString<List<VideoQuality>>(player.availableVideoQualities)
    }

    /**
     * player.getAvailableAudioQualities
     *
     * @return List<AudioQuality>
     */
    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return JsonConverter.webUi.encodeToString<List<AudioQuality>>(player.availableAudioQualities)
    }

    /**
     * player.getAvailableSubtitles
     *
     * @return List<SubtitleTrack>
     */
    @JavascriptInterface
    fun getAvailableSubtitles(): String {
        return JsonConverter.webUi.encodeToString<List<SubtitleTrack>>(
            player.availableSubtitles,
        )
    }

    /**
     * player.getAvailableAudio
     *
     * @return List<AudioTrack>
     */
    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no current source, the audio track list falls back to an empty list, so the page
        // gets "[]".
        return JsonConverter.webUi.encodeToString<List<AudioTrack>>(
            player.source?.availableAudioTracks ?: emptyList(),
        )
    }

    /**
     * player.getThumbnail
     *
     * @return Thumbnail | null
     */
    @JavascriptInterface
    fun getThumbnail(time: Double): String {
        var thumbnail = player.getThumbnail(time)
        // Only file-scheme URIs are rewritten. Any other scheme is left untouched, and a null
        // thumbnail skips this branch and encodes as "null".
        if (thumbnail?.uri?.scheme == "file") {
            val newUri = Uri.parse(thumbnail.uri.toString().replace("\n", "%0A"))
            // The local variable is replaced by the thumbnail that generateThumbnailWithNewUri
            // returns for the rewritten URI, and that thumbnail is the one encoded below.
            thumbnail = thumbnail.generateThumbnailWithNewUri(newUri)
        }
        return JsonConverter.webUi.encodeToString<Thumbnail?>(thumbnail)
    }

    /**
     * player.getStereo
     *
     * @return Boolean
     */
    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    /**
     * player.setStereo
     */
    @JavascriptInterface
    fun setStereo(value: Boolean) {
        player.vr.isStereo = value
    }

    /**
     * player.play
     */
    @JavascriptInterface
    fun play() {
        // Launched rather than called directly, so play runs in mainScope and the JavaScript
        // caller gets no result or exception back. pause, seek, skipAd and timeShift follow the
        // same pattern.
        mainScope.launch {
            player.play()
        }
    }

    /**
     * player.pause
     */
    @JavascriptInterface
    fun pause() {
        mainScope.launch {
            player.pause()
        }
    }

    /**
     * player.isPlaying
     */
    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    /**
     * player.isStalled
     */
    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled
    }

    /**
     * player.isPaused
     */
    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused
    }

    /**
     * player.seek
     */
    @JavascriptInterface
    fun seek(time: Double) {
        // time is passed through unchecked, so any handling of out-of-range values is left to
        // player.seek.
        mainScope.launch {
            player.seek(time)
        }
    }

    /**
     * player.skipAd
     */
    @JavascriptInterface
    fun skipAd() {
        mainScope.launch {
            player.skipAd()
        }
    }

    /**
     * player.timeShift
     */
    @JavascriptInterface
    fun timeShift(targetTime: Double) {
        mainScope.launch {
            player.timeShift(targetTime)
        }
    }

    /**
     * player.getTimeShift
     */
    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.timeShift
    }

    /**
     * player.isMuted
     */
    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.isMuted
    }

    /**
     * player.mute
     */
    @JavascriptInterface
    fun mute() {
        // Unlike the playback actions, mute, unmute, the volume and speed setters and the VR
        // setters call the player directly on the bridge's calling thread.
        player.mute()
    }

    /**
     * player.unmute
     */
    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }

    /**
     * player.setPlaybackSpeed
     */
    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.playbackSpeed = speed
    }

    /**
     * player.getPlaybackSpeed
     */
    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    /**
     * player.setVolume
     */
    @JavascriptInterface
    fun setVolume(percentage: Int) {
        // The percentage goes to player.volume as given, and no clamping happens here.
        player.volume = percentage
    }

    /**
     * player.getVolume
     */
    @JavascriptInterface
    fun getVolume(): Int {
        return player.volume
    }

    /**
     * player.isLive
     */
    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive
    }

    /**
     * player.getAudioBufferLength
     */
    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        // Reads how far the audio buffer reaches ahead of the playback position (ForwardDuration)
        // and returns only the numeric level. The video variant below differs only in MediaType.
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    /**
     * player.getVideoBufferLength
     */
    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    /**
     * player.getCurrentTime
     */
    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    /**
     * player.getMaxTimeShift
     */
    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    /**
     * player.getSource
     */
    @JavascriptInterface
    fun getSource(): String? {
        // Returns null unless a source exists and is Loaded. A source that is not yet loaded
        // therefore looks the same to the page as no source.
        if (player.source?.loadingState == LoadingState.Loaded) {
            // player.source is read a second time here. The config is encoded as a nullable
            // SourceConfig, so a null config yields "null".
            val loadedSourceConfig = player.source?.config
            return JsonConverter.webUi.encodeToString<SourceConfig?>(loadedSourceConfig)
        }
        return null
    }

    /**
     * player.getConfig
     */
    @JavascriptInterface
    fun getConfig(): String {
        return JsonConverter.webUi.encodeToString(player.config)
    }

    /**
     * player.getDuration
     */
    @JavascriptInterface
    fun getDuration(): Double {
        val _duration = player.duration
        // Negative durations are reported as 0.0, e.g. -1.0 yields 0.0 while 120.5 passes through.
        // NaN fails the comparison and is returned as is.
        if (_duration < 0) {
            return 0.0
        }

        return _duration
    }

    /**
     * player.getAudio
     */
    @JavascriptInterface
    fun getAudio(): String {
        return JsonConverter.webUi.encodeToString(player.audio)
    }

    /**
     * player.setAudio
     */
    @JavascriptInterface
    fun setAudio(identifier: String) {
        player.setAudio(identifier)
    }

    /**
     * player.getSubtitle
     */
    @JavascriptInterface
    fun getSubtitle(): String {
        return JsonConverter.webUi.encodeToString(player.subtitle)
    }

    /**
     * player.setSubtitle
     */
    @JavascriptInterface
    fun setSubtitle(identifier: String?) {
        player.setSubtitle(identifier)
    }

    /**
     * player.enableGyroscope
     */
    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    /**
     * player.disableGyroscope
     */
    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    /**
     * player.isGyroscopeEnabled
     */
    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.isGyroscopeEnabled
    }

    /**
     * player.moveViewingDirection
     */
    @JavascriptInterface
    fun moveViewingDirection(data: String?) {
        // A null argument becomes a zero delta, so the viewing direction is moved by nothing.
        // Malformed JSON makes decodeFromString throw a SerializationException out of this bridge
        // call.
        val deltaVector: Vector3 = data?.let { JsonConverter.webUi.decodeFromString<Vector3>(it) } ?: Vector3(0.0, 0.0, 0.0)
        player.vr.moveViewingDirection(deltaVector)
    }

    /**
     * player.getViewingDirection
     */
    @JavascriptInterface
    fun getViewingDirection(): String {
        return JsonConverter.webUi.encodeToString<ViewingDirection?>(
            player.vr.viewingDirection,
        )
    }

    /**
     * player.setViewingDirection
     */
    @JavascriptInterface
    fun setViewingDirection(data: String?) {
        // Both a null argument and the JSON text null decode to a null direction, which is then
        // assigned to player.vr.viewingDirection.
        val vector: ViewingDirection? = data?.let { JsonConverter.webUi.decodeFromString<ViewingDirection?>(data) }
        player.vr.viewingDirection = vector
    }

    /**
     * player.setViewingDirectionChangeEventInterval
     */
    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(interval: Double) {
        // The interval, and the threshold below, are stored on player.vr as given, with no range
        // check in the bridge.
        player.vr.viewingDirectionChangeEventInterval = interval
    }

    /**
     * player.setViewingDirectionChangeThreshold
     */
    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    /**
     * player.getViewingDirectionChangeEventInterval
     */
    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    /**
     * player.getViewingDirectionChangeThreshold
     */
    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }
    // endregion

    // region - Cast API
    @JavascriptInterface
    fun isCastAvailable(): Boolean {
        // The cast methods forward to remoteControl with no thread switch or serialization, and
        // availability and casting state are read on every call.
        return remoteControl.isCastAvailable
    }

    @JavascriptInterface
    fun castVideo() {
        remoteControl.castVideo()
    }

    @JavascriptInterface
    fun castStop() {
        remoteControl.castStop()
    }

    @JavascriptInterface
    fun isCasting(): Boolean {
        return remoteControl.isCasting
    }
    // endregion
}
