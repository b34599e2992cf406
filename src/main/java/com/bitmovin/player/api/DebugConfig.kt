package com.bitmovin.player.api

// Holds the global debug settings of the player.
object DebugConfig {
    /**
     * JvmStatic lets Java callers use DebugConfig.setLoggingEnabled directly; logging stays off by
     * default.
     */
    @JvmStatic
    var isLoggingEnabled: Boolean = false
}
