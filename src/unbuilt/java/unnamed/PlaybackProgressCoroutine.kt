package unnamed

/**
 * Animates the playback controller to the given position.
 */
private suspend fun PlaybackRepository.syncPlaybackProgress(
    currentPosition: Long,
    playbackRequest: PlaybackRequest
) {
    // The move to the new position follows the request's fade curve rather than jumping.
    controller.animate(
        value = PlaybackOffset(currentPosition),
        animationSpec = playbackRequest.fadeCurve
    )
}
