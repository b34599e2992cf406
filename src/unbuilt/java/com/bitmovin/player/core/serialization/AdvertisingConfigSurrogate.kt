/*
 * Carries an ad schedule and optional IMA UI elements for serialization, and the schedule is
 * always encoded through ScheduleSurrogateSerializer rather than a generated serializer.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.ima.ImaUiElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate")
internal data class AdvertisingConfigSurrogate(
    @Serializable(with = ScheduleSurrogateSerializer::class)
    val schedule: AdSchedule,
    val imaUiElements: List<ImaUiElement>?
)
