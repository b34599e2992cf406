/*
 * Serializable surrogate for an ad item with one source, holding its client type, offset and tag,
 * all non-null.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate")
internal data class AdItemSingleSourceData(
    val client: AdSourceType,
    val offset: String,
    val tag: String
) {
    /**
     * Uses the short serial name, so the printed form matches the surrogate.
     */
    override fun toString(): String = "SingleSourceAdItemSurrogate(client=$client, offset=$offset, tag=$tag)"
}
