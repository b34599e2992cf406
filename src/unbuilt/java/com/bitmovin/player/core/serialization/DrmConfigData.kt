/*
 * Holds DRM settings given as a license URL, HTTP headers, optional clear-key entries and a
 * renewal flag. It serializes them as three optional elements: the renewal flag, a widevine block
 * and a clearkey list. The public constructor derives the widevine block and the clearkey list
 * from its inputs. The decoder sees only the three elements, fills them directly through the
 * private constructor, and leaves the three raw inputs null. On encoding, each element is left out
 * when it is null or matches what the constructor would have derived, unless the format asks for
 * defaults.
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

@Serializable(with = DrmConfigData.Serializer::class)
internal class DrmConfigData private constructor(
    private val licenseUrl: String?,
    private val httpHeaders: Map<String, String>?,
    private val clearKeyConfigEntries: List<ClearKeyConfigEntry>?,
    val isLicenseRenewable: Boolean?,
    val widevine: WidevineData?,
    val clearkey: List<ClearKeyConfigEntry>?
) {
    /**
     * With no clear-key entries, widevine is built from licenseUrl and httpHeaders, each map entry
     * becoming an HttpHeaderEntry in map iteration order. With entries given, widevine is null and
     * clearkey holds that same list. Example: licenseUrl "u", no headers and no entries give
     * widevine with licenseUrl "u" and null headers, and a null clearkey.
     */
    constructor(
        licenseUrl: String? = null,
        httpHeaders: Map<String, String>? = null,
        clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null,
        isLicenseRenewable: Boolean? = null
    ) : this(
        licenseUrl = licenseUrl,
        httpHeaders = httpHeaders,
        clearKeyConfigEntries = clearKeyConfigEntries,
        isLicenseRenewable = isLicenseRenewable,
        widevine = if (clearKeyConfigEntries == null) WidevineData(
            licenseUrl,
            httpHeaders?.map { HttpHeaderEntry(it.key, it.value) }
        ) else null,
        clearkey = clearKeyConfigEntries
    )

    internal object Serializer : KSerializer<DrmConfigData> {
        // All three elements are optional, so any subset may be absent. licenseUrl, httpHeaders
        // and clearKeyConfigEntries have no element of their own and are never read or written
        // directly.
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigSurrogate") {
                element<Boolean?>("isLicenseRenewable", isOptional = true)
                element<WidevineData?>("widevine", isOptional = true)
                element<List<ClearKeyConfigEntry>?>("clearkey", isOptional = true)
            }

        override fun serialize(
            encoder: Encoder,
            value: DrmConfigData
        ) = encoder.encodeStructure(descriptor) {
            write(value, this, descriptor)
        }

        override fun deserialize(decoder: Decoder): DrmConfigData {
            var isLicenseRenewable: Boolean? = null
            // Records whether "widevine" was present at all, since a decoded null and an absent
            // key both leave widevine null.
            var widevineSeen = false
            var widevine: WidevineData? = null
            var clearkey: List<ClearKeyConfigEntry>? = null

            return decoder.decodeStructure(descriptor) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> isLicenseRenewable = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = Boolean.serializer(),
                            previousValue = isLicenseRenewable
                        )
                        1 -> {
                            widevine = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = WidevineData.Serializer,
                                previousValue = widevine
                            )
                            widevineSeen = true
                        }
                        2 -> clearkey = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = serializers[2] as KSerializer<List<ClearKeyConfigEntry>?>,
                            previousValue = clearkey
                        )
                        else -> throw UnknownFieldException(i)
                    }
                }

                // Calls the private constructor with the raw inputs set to null. A decoded object
                // therefore has licenseUrl, httpHeaders and clearKeyConfigEntries all null,
                // whatever the input held under widevine or clearkey.
                DrmConfigData(
                    licenseUrl = null,
                    httpHeaders = null,
                    clearKeyConfigEntries = null,
                    isLicenseRenewable = isLicenseRenewable,
                    // an explicit null is kept; only an absent element gets the empty default
                    widevine = if (widevineSeen) widevine else WidevineData(
                        licenseUrl = null,
                        headers = null
                    ),
                    clearkey = clearkey
                )
            }
        }

        private fun write(self: DrmConfigData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val elementSerializers = serializers
            // The renewal flag is written when it is non-null, or when the format asks for
            // defaults, in which case a null is written explicitly.
            if (output.shouldEncodeElementDefault(descriptor = serialDesc, index = 0) ||
                (self.isLicenseRenewable != null)
            ) {
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 0,
                    serializer = Boolean.serializer(),
                    value = self.isLicenseRenewable
                )
            }

            // widevine is skipped when it equals the value derived from the other properties
            if (output.shouldEncodeElementDefault(descriptor = serialDesc, index = 1) ||
                (self.widevine != (if (self.clearKeyConfigEntries == null) WidevineData(
                    self.licenseUrl,
                    self.httpHeaders?.map { HttpHeaderEntry(it.key, it.value) }
                ) else null))
            ) {
                // For a decoded object the derived value is WidevineData(null, null). A widevine
                // block whose URL and headers are both null is therefore dropped on re-encoding,
                // while any other block is written.
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 1,
                    serializer = WidevineData.Serializer,
                    value = self.widevine
                )
            }

            // clearkey is written when it differs from clearKeyConfigEntries. From the public
            // constructor the two are the same list and the element is skipped. For a decoded
            // object clearKeyConfigEntries is null, so any non-null clearkey list is written.
            if (output.shouldEncodeElementDefault(descriptor = serialDesc, index = 2) ||
                (self.clearkey != self.clearKeyConfigEntries)
            ) {
                output.encodeNullableSerializableElement(
                    descriptor = serialDesc,
                    index = 2,
                    serializer = elementSerializers[2] as KSerializer<List<ClearKeyConfigEntry>?>,
                    value = self.clearkey
                )
            }
        }
    }

    /**
     * Compares only the four constructor inputs; widevine and clearkey are not compared. Two
     * decoded objects, whose other inputs are all null, are therefore equal whenever their renewal
     * flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DrmConfigData) {
            return false
        }
        if (this.licenseUrl != other.licenseUrl) {
            return false
        }
        if (this.httpHeaders != other.httpHeaders) {
            return false
        }
        if (this.clearKeyConfigEntries != other.clearKeyConfigEntries) {
            return false
        }
        if (this.isLicenseRenewable != other.isLicenseRenewable) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four properties as equals, with null giving 0, combined by the factor
        // 31.
        var result = this.licenseUrl.hashCode()
        result = 31 * result + this.httpHeaders.hashCode()
        result = 31 * result + this.clearKeyConfigEntries.hashCode()
        result = 31 * result + this.isLicenseRenewable.hashCode()
        return result
    }

    override fun toString(): String = "DrmConfigSurrogate(licenseUrl=${this.licenseUrl}, httpHeaders=${this.httpHeaders}, clearKeyConfigEntries=${this.clearKeyConfigEntries}, isLicenseRenewable=${this.isLicenseRenewable})"

    internal companion object {
        /**
         * Slot 2 holds the list serializer for clearkey. Slots 0 and 1 stay null because those
         * elements pass the Boolean and WidevineData serializers directly.
         */
        private val serializers: Array<KSerializer<*>?> = arrayOfNulls(3)

        init {
            serializers[2] = ListSerializer(ClearKeyConfigEntry.Serializer)
        }

        fun serializer(): KSerializer<DrmConfigData> = Serializer
    }
}
