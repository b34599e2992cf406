/*
 * Serializable holder for one ad URL under a fixed serial name; toString prints the name's last
 * segment.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdItemPropertyUrl")
internal data class AdSourceData(val url: String) {
    override fun toString(): String = "AdItemPropertyUrl(url=$url)"
}
