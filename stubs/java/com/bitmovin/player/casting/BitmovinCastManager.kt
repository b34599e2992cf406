// Stand-in for the video player SDK's cast manager (not served by any registry): it keeps the cast
// receiver's app id and message namespace and the activity that casting currently runs from. Cast
// sessions themselves come from the served cast framework.
package com.bitmovin.player.casting

import android.content.Context

class BitmovinCastManager private constructor(val applicationId: String?, val messageNamespace: String?) {
    var context: Context? = null
        private set

    fun updateContext(context: Context) {
        this.context = context
    }

    companion object {
        private var instance: BitmovinCastManager? = null

        @JvmStatic
        val isInitialized: Boolean get() = instance != null

        @JvmStatic
        @JvmOverloads
        fun initialize(applicationId: String? = null, messageNamespace: String? = null) {
            if (instance == null) instance = BitmovinCastManager(applicationId, messageNamespace)
        }

        @JvmStatic
        fun getInstance(): BitmovinCastManager =
            instance ?: throw IllegalStateException("BitmovinCastManager.initialize was not called")
    }
}
