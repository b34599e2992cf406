/*
 * Serializable HTTP header name/value pair under a fixed serial name; either part may be null.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.HttpHeader")
internal data class HttpHeaderEntry(val name: String?, val value: String?) {
    override fun toString(): String = "HttpHeader(name=$name, value=$value)"
}
