/*
 * Wraps OfflineContentCallbacks as the byte array from ParcelUtil.marshall, so the parcel bytes
 * can be stored through kotlinx serialization as a single value.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks")
@JvmInline
internal value class ParceledOfflineContentCallbacks(private val data: ByteArray) {

    constructor(offlineContentCallbacks: OfflineContentCallbacks) : this(
        ParcelUtil.marshall(offlineContentCallbacks),
    )
}
