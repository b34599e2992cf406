package com.bitmovin.player.core.serialization

import kotlinx.serialization.Serializable

/**
 * Elements have no static type, so ScheduleSurrogateSerializer handles all encoding.
 */
@Serializable(with = ScheduleSurrogateSerializer::class)
internal data class AdSchedule(
    val schedule: List<*>
) {
    // String form uses the surrogate name
    override fun toString(): String = "ScheduleSurrogate(schedule=$schedule)"
}
