/*
 * Seek helpers on a PlayerSeekHost that all delegate to its seekState or to settleSeek.
 */
package unnamed

suspend fun PlayerSeekHost.seekTo(positionMs: Long) {
    seekState.moveTo(positionMs, false)
}

suspend fun PlayerSeekHost.playerSeek(positionMs: Long) {
    seekState.runSeek(
        TrackerKtSource.UserInput,
        PlayerSeekFlow(
            positionMs,
            null,
        ),
    )
}

suspend fun PlayerSeekHost.seekToAnimated(positionMs: Long) {
    // Differs from seekTo only by passing true to moveTo.
    seekState.moveTo(positionMs, true)
}

suspend fun PlayerSeekHost.seekWithVelocity(velocity: PackedOffset): Any? =
    settleSeek(seekState, velocity)
