/*
 * Maps an audio track description to and from a structured format through a hand-written
 * kotlinx.serialization serializer. The element indices 0 to 5 line up across the descriptor, the
 * decode loop, the write method and the companion's serializer table. Encoding passes from
 * serialize to write, which emits all six elements in index order, nulls included. Decoding reads
 * elements in whatever order the decoder yields them, records each one in a bit mask, and builds
 * the object only once every element has been seen. Equality, hashing and the text form cover all
 * six properties.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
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

/**
 * The annotation makes the nested Serializer the one used for this class, so every format that
 * resolves this class's serializer runs the code below.
 */
@Serializable(with = AudioTrackData.Serializer::class)
internal class AudioTrackData(
    private val url: String?,
    private val label: String?,
    private val id: String,
    @SerialName("default") private val isDefault: Boolean,
    private val lang: String?,
    private val roles: List<MediaTrackRole>
) {
    internal object Serializer : KSerializer<AudioTrackData> {
        /**
         * The element names and their order set both the keys in the data and the indices used by
         * the decode and write switches; "default" is the key for isDefault. No element is marked
         * optional, so a format has no default to fall back on for any of them.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.bitmovin.player.json.serializers.AudioTrackSurrogate") {
                element<String?>("url")
                element<String?>("label")
                element<String>("id")
                element<Boolean>("default")
                element<String?>("lang")
                // roles uses a contextual serializer, so the MediaTrackRole serializer is taken
                // from the format's serializers module at encode or decode time. Without one
                // registered there, this element cannot be processed.
                element("roles", ListSerializer(ContextualSerializer(MediaTrackRole::class, null, emptyArray())).descriptor)
            }

        /**
         * Opens a structure for the descriptor and hands each element to write; encodeStructure
         * closes the structure after write returns.
         */
        override fun serialize(
            encoder: Encoder,
            value: AudioTrackData
        ) = encoder.encodeStructure(descriptor) {
            write(value, this, descriptor)
        }

        override fun deserialize(decoder: Decoder): AudioTrackData {
            // Bit mask of decoded elements: bit n is set when element n is read, so 0x3f means all
            // six arrived. A repeated key only overwrites the value, since its bit is already set.
            var seen = 0
            var url: String? = null
            var label: String? = null
            var id: String? = null
            // isDefault starts as false only because a Boolean local needs a value; the mask check
            // below rejects input that lacks "default".
            var isDefault: Boolean = false
            var lang: String? = null
            var roles: List<MediaTrackRole>? = null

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
                            seen = seen or 1
                        }
                        1 -> {
                            label = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = String.serializer(),
                                previousValue = label
                            )
                            seen = seen or 2
                        }
                        2 -> {
                            id = decodeStringElement(descriptor, index = 2)
                            seen = seen or 4
                        }
                        3 -> {
                            isDefault = decodeBooleanElement(descriptor, index = 3)
                            seen = seen or 8
                        }
                        4 -> {
                            lang = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 4,
                                deserializer = String.serializer(),
                                previousValue = lang
                            )
                            seen = seen or 0x10
                        }
                        5 -> {
                            roles = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 5,
                                deserializer = serializers[5] as KSerializer<List<MediaTrackRole>>,
                                previousValue = roles
                            )
                            seen = seen or 0x20
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }

                // every element is required, nullable ones included
                if (seen != 0x3f) {
                    // Lists the names of the elements whose bit is clear. Example: if only "id"
                    // and "roles" are absent, seen is 1|2|8|0x10 = 0x1b, bits 2 and 5 are clear,
                    // and the exception carries ["id", "roles"].
                    val missing = (0 until 6).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) }
                    throw MissingFieldException(missing, descriptor.serialName)
                }

                // Bits 4 and 0x20 are set by now, so id and roles hold decoded non-null values and
                // the !! assertions hold.
                AudioTrackData(
                    url = url,
                    label = label,
                    id = id!!,
                    isDefault = isDefault,
                    lang = lang,
                    roles = roles!!
                )
            }
        }

        /**
         * Writes every element unconditionally, so a null url, label or lang appears as an
         * explicit null instead of being left out. This matches the decoder, which demands all six
         * keys.
         */
        private fun write(self: AudioTrackData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val elementSerializers = serializers
            output.encodeNullableSerializableElement(
                descriptor = serialDesc,
                index = 0,
                serializer = String.serializer(),
                value = self.url
            )
            output.encodeNullableSerializableElement(
                descriptor = serialDesc,
                index = 1,
                serializer = String.serializer(),
                value = self.label
            )
            output.encodeStringElement(serialDesc, index = 2, value = self.id)
            output.encodeBooleanElement(serialDesc, index = 3, value = self.isDefault)
            output.encodeNullableSerializableElement(
                descriptor = serialDesc,
                index = 4,
                serializer = String.serializer(),
                value = self.lang
            )
            // Takes the list serializer from slot 5 of the companion table, the same instance the
            // decoder uses for roles.
            output.encodeSerializableElement(
                descriptor = serialDesc,
                index = 5,
                serializer = elementSerializers[5] as KSerializer<List<MediaTrackRole>>,
                value = self.roles
            )
        }
    }

    /**
     * Compares all six properties; roles compares element by element under List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AudioTrackData) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.isDefault != other.isDefault) {
            return false
        }
        if (this.lang != other.lang) {
            return false
        }
        if (this.roles != other.roles) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable property gives 0 for null. Each step multiplies by 31 before
        // adding the next property, in the same order that equals checks them.
        var result = this.url.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.id.hashCode()
        result = 31 * result + this.isDefault.hashCode()
        result = 31 * result + this.lang.hashCode()
        result = 31 * result + this.roles.hashCode()
        return result
    }

    override fun toString(): String = "AudioTrackSurrogate(url=${this.url}, label=${this.label}, id=${this.id}, default=${this.isDefault}, lang=${this.lang}, roles=${this.roles})"

    internal companion object {
        /**
         * Indexed by element index. Only slot 5 is filled, because roles is the only element whose
         * serializer is built here instead of taken from a builtin; the other slots stay null and
         * are never read.
         */
        private val serializers: Array<KSerializer<*>?> = arrayOfNulls(6)

        init {
            serializers[5] = ListSerializer(ContextualSerializer(MediaTrackRole::class, null, emptyArray()))
        }

        /**
         * Returns the single Serializer object, the same one the class annotation names.
         */
        fun serializer(): KSerializer<AudioTrackData> = Serializer
    }
}
