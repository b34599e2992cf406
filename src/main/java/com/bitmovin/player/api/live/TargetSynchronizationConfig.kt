package com.bitmovin.player.api.live

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The TargetSynchronizationConfig specifies when the player should synchronizes to the target latency and at which
 * rate.
 *
 * @property seekThreshold define in seconds how far the player needs to be behind [SourceLiveConfig.targetLatency] in
 * order to start synchronizing the player to the [SourceLiveConfig.targetLatency].
 *
 * @property playbackRate the rate at which the player will approaching the [SourceLiveConfig.targetLatency].
 * For [SourceLiveConfig.catchupConfig] use playback rates above 1.0, for example 1.2,
 * and for [SourceLiveConfig.fallbackConfig] use playback rates below 1.0, for example 0.95.
 */
@Parcelize
data class TargetSynchronizationConfig(
    var seekThreshold: Double = DEFAULT_SEEK_THRESHOLD,
    var playbackRate: Float
) : Parcelable {
    // Written out by hand: the build runs no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(seekThreshold)
        parcel.writeFloat(playbackRate)
    }
    
    /**
     * An infinite default seek threshold means no finite distance behind the target latency is
     * ever large enough to start synchronizing, so a config with the default threshold does
     * nothing until a finite value is set. Playback rates are Float while the threshold is Double;
     * catchup rates should stay above 1.0 and fallback rates below it.
     */
    companion object {
        /**
         * The default seek threshold in seconds how far the player needs to be behind
         * [SourceLiveConfig.targetLatency].
         */
        const val DEFAULT_SEEK_THRESHOLD = Double.POSITIVE_INFINITY
        
        /**
         * The default catchup playback rate used to catchup to the [SourceLiveConfig.targetLatency].
         */
        const val DEFAULT_PLAYBACK_RATE_CATCHUP: Float = 1.2f
        
        /**
         * The default fallback playback rate that decreases the playback rate below normal.
         */
        const val DEFAULT_PLAYBACK_RATE_FALLBACK: Float = 0.95f

        @JvmField
        val CREATOR: Parcelable.Creator<TargetSynchronizationConfig> = object : Parcelable.Creator<TargetSynchronizationConfig> {
            override fun createFromParcel(parcel: Parcel) = TargetSynchronizationConfig(parcel.readDouble(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<TargetSynchronizationConfig>(size)
        }
    }
}
