/*
 * Carries a license URL and an optional list of HTTP header entries, encoded under the keys
 * "LA_URL" and "headers", both optional. Decoding leaves any absent key as null. Writing leaves
 * out a null licenseUrl unless the format asks for defaults, and always leaves out a null header
 * list, so absence and null are treated alike. DrmConfigData builds instances from its own inputs
 * and compares them with equals to decide whether to write them.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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

@Serializable(with = WidevineData.Serializer::class)
internal class WidevineData constructor(
    val licenseUrl: String?,
    val headers: List<HttpHeaderEntry>?
) {
    internal object Serializer : KSerializer<WidevineData> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigContainer") {
                // The key "LA_URL" differs from the property name licenseUrl; renaming the key
                // changes which input is accepted and what is written.
                element<String?>("LA_URL", isOptional = true)
                element<List<HttpHeaderEntry>?>("headers", isOptional = true)
            }

        override fun serialize(
            encoder: Encoder,
            value: WidevineData
        ) = encoder.encodeStructure(descriptor) {
            write(value, this, descriptor)
        }

        override fun deserialize(decoder: Decoder): WidevineData {
            var licenseUrl: String? = null
            var headers: List<HttpHeaderEntry>? = null

            return decoder.decodeStructure(descriptor) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> licenseUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = licenseUrl
                        )
                        1 -> headers = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = serializers[1] as KSerializer<List<HttpHeaderEntry>?>,
                            previousValue = headers
                        )
                        else -> throw UnknownFieldException(i)
                    }
                }

                WidevineData(
                    licenseUrl = licenseUrl,
                    headers = headers
                )
            }
        }

        private fun write(self: WidevineData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val elementSerializers = serializers

            // When the format encodes defaults, a null licenseUrl is written as an explicit null;
            // otherwise only a non-null URL is written.
            if (output.shouldEncodeElementDefault(descriptor = serialDesc, index = 0) || (self.licenseUrl != null)) {
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 0,
                    serializer = String.serializer(),
                    value = self.licenseUrl
                )
            }

            // The header list is written only when non-null, whatever the format's default
            // setting, so no explicit null is ever written for "headers".
            val headers = self.headers
            if (headers != null) output.encodeNullableSerializableElement(
                descriptor = serialDesc,
                index = 1,
                serializer = elementSerializers[1] as KSerializer<List<HttpHeaderEntry>?>,
                value = headers
            )
        }
    }

    /**
     * Header lists compare element by element, so the result depends on HttpHeaderEntry equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is WidevineData) {
            return false
        }
        if (this.licenseUrl != other.licenseUrl) {
            return false
        }
        if (this.headers != other.headers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, and the two hashes are combined by the factor 31.
        var result = this.licenseUrl.hashCode()
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String = "DrmConfigContainer(licenseUrl=${this.licenseUrl}, headers=${this.headers})"

    internal companion object {
        /**
         * Slot 1 holds the list serializer for headers, shared by decode and write. Slot 0 stays
         * null because licenseUrl uses the builtin String serializer.
         */
        private val serializers: Array<KSerializer<*>?> = arrayOfNulls(2)

        init {
            serializers[1] = ListSerializer(HttpHeaderEntry.Serializer)
        }

        fun serializer(): KSerializer<WidevineData> = Serializer
    }
}
