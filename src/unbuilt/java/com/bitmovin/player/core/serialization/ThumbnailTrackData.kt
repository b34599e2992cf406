/*
 * Serializes a thumbnail track's url, id and default flag with a custom serializer. The "url" key
 * must be present in the input but may hold null, while "id" and "default" may be left out and
 * then decode as null. Writing mirrors this: url is always emitted, and the other two only when
 * they are non-null, so an encoded object decodes back to an equal one. Equality, hashing and the
 * text form use all three properties.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = ThumbnailTrackData.Serializer::class)
internal class ThumbnailTrackData(
    val url: String?,
    val id: String? = null,
    @SerialName("default") private val isDefault: Boolean? = null
) {
    internal object Serializer : KSerializer<ThumbnailTrackData> {
        /**
         * "default" is the key for isDefault. id and default are marked optional, so decoders may
         * skip them when missing; url has no such mark.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate") {
                element<String?>("url")
                element<String?>("id", isOptional = true)
                element<Boolean?>("default", isOptional = true)
            }

        override fun serialize(
            encoder: Encoder,
            value: ThumbnailTrackData
        ) = encoder.encodeStructure(descriptor) {
            write(value, this, descriptor)
        }

        override fun deserialize(decoder: Decoder): ThumbnailTrackData {
            // Tells an absent "url" key apart from one present with null, since both leave url
            // null.
            var urlSeen = false
            var url: String? = null
            var id: String? = null
            var isDefault: Boolean? = null

            return decoder.decodeStructure(descriptor) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            url = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue = url
                            )
                            urlSeen = true
                        }
                        1 -> id = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = id
                        )
                        2 -> isDefault = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = Boolean.serializer(),
                            previousValue = isDefault
                        )
                        else -> throw UnknownFieldException(i)
                    }
                }

                // "url" must be present, although its value may be null
                if (!urlSeen) {
                    throw MissingFieldException("url", descriptor.serialName)
                }

                // id and isDefault stay null when their keys were absent, matching the constructor
                // defaults.
                ThumbnailTrackData(
                    url = url,
                    id = id,
                    isDefault = isDefault
                )
            }
        }

        /**
         * There is no shouldEncodeElementDefault check here, so a null id or default is left out
         * even when the format is set to encode defaults, while url is written even when null.
         */
        private fun write(self: ThumbnailTrackData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(
                descriptor = serialDesc,
                index = 0,
                serializer = String.serializer(),
                value = self.url
            )
            if (self.id != null) {
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 1,
                    serializer = String.serializer(),
                    value = self.id
                )
            }
            if (self.isDefault != null) {
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 2,
                    serializer = Boolean.serializer(),
                    value = self.isDefault
                )
            }
        }
    }

    /**
     * Compares all three properties, in the order the hash combines them.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ThumbnailTrackData) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.isDefault != other.isDefault) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable property yields 0 for null. Example: with all three null, the
        // result is 31 * (31 * 0 + 0) + 0 = 0.
        var result = url.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String = "ThumbnailTrackSurrogate(url=$url, id=$id, default=$isDefault)"

    internal companion object {
        /**
         * Returns the nested Serializer object. No element serializer table is kept, because all
         * three elements use builtin serializers.
         */
        fun serializer(): KSerializer<ThumbnailTrackData> = Serializer
    }
}
