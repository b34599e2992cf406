/*
 * Carries an ad break's id, schedule time, ads and replaced content duration as serializable data
 * that also satisfies the AdBreak interface.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ad has no built-in serializer here, so encoding or decoding needs a contextual Ad serializer
 * registered in the serializers module.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdBreakSurrogate")
internal data class AdBreakData(
    override val id: String,
    override val scheduleTime: Double,
    override val ads: List<@Contextual Ad>,
    override val replaceContentDuration: Double?
) : AdBreak {
    // String form uses the surrogate name
    override fun toString(): String =
        "AdBreakSurrogate(id=$id, scheduleTime=$scheduleTime, ads=$ads, replaceContentDuration=$replaceContentDuration)"
}
