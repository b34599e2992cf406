package com.bitmovin.player.api.live

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration for all live realated settings specified in the [SourceConfig].
 * This configuration allows customization of live target offset, catchup and fallback settings.
 *
 * @property targetLatency is the latency in seconds the player will try to keep is respective to the live edge.
 * If no value is specified the default value of the live stream will be used, if the used manifest doesn't specify the
 * value this parameter can be used to specify it. If the manifest specifies a value and setting a value will have no
 * effect. The value has to be in the interval specified by the manifest and the available elements.
 *
 * @property catchupConfig is used to specify when the player should synchronizes to the target latency and at which
 * rate.
 * See [TargetSynchronizationConfig] for further details.
 *
 * @property fallbackConfig is used to specify when the player should synchronizes to the target latency and at which
 * rate.
 * See [TargetSynchronizationConfig] for further details.
 *
 * @property minTimeShiftBufferDepth specifies the minimum interval (in seconds) that the player will stay behind the
 * live edge.
 * If the value is greater than the computed value from the manifest the value will be ignored.
 */
@Parcelize
data class SourceLiveConfig(
    var targetLatency: Double? = null,
    var catchupConfig: TargetSynchronizationConfig = TargetSynchronizationConfig(
        playbackRate = TargetSynchronizationConfig.DEFAULT_PLAYBACK_RATE_CATCHUP,
    ),
    var fallbackConfig: TargetSynchronizationConfig = TargetSynchronizationConfig(
        playbackRate = TargetSynchronizationConfig.DEFAULT_PLAYBACK_RATE_FALLBACK,
    ),
    var minTimeShiftBufferDepth: Double = DEFAULT_MIN_TIME_SHIFT_BUFFER_DEPTH,
) : Parcelable {
    // Written out by hand: the build runs no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(targetLatency)
        catchupConfig.writeToParcel(parcel, flags)
        fallbackConfig.writeToParcel(parcel, flags)
        parcel.writeDouble(minTimeShiftBufferDepth)
    }
    
    /**
     * The default minimum time shift buffer depth is negative, matching the sign convention of
     * time shift offsets measured back from the live edge. Since the documented rule ignores
     * values greater than the manifest's computed depth, a default of -40.0 lets a manifest with a
     * deeper window take effect. Each default catchup and fallback config gets its own playback
     * rate, 1.2 and 0.95, with an infinite seek threshold.
     */
    companion object {
        /**
         * The default minimum interval (in seconds) that a live source can stay behind the live
         * edge.
         */
        const val DEFAULT_MIN_TIME_SHIFT_BUFFER_DEPTH = -40.0

        @JvmField
        val CREATOR: Parcelable.Creator<SourceLiveConfig> = object : Parcelable.Creator<SourceLiveConfig> {
            override fun createFromParcel(parcel: Parcel) = SourceLiveConfig(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                TargetSynchronizationConfig.CREATOR.createFromParcel(parcel),
                TargetSynchronizationConfig.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
            )

            override fun newArray(size: Int) = arrayOfNulls<SourceLiveConfig>(size)
        }
    }
}
