/*
 * Serializable pitch, roll and yaw triple of doubles under a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate")
internal data class ViewingDirectionData(val pitch: Double, val roll: Double, val yaw: Double) {
    /**
     * Reports the surrogate's short serial name rather than the Kotlin class name.
     */
    override fun toString(): String = "ViewingDirectionSurrogate(pitch=$pitch, roll=$roll, yaw=$yaw)"
}
