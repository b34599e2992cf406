/*
 * Converts ad break configurations to and from kotlinx.serialization formats with a hand-written
 * serializer. On output, the serializer object's serialize opens a structure and hands off to the
 * companion's write, which emits the six elements in index order. On input, deserialize reads
 * elements by index in whatever order the format yields them. It records each one as a bit in a
 * mask and passes the mask to the internal constructor, which rejects input that lacks any
 * element. Both directions share the companion's serializers array, whose contextual AdTag
 * serializers are looked up in the format's serializers module at runtime.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DefaultImaAdBreakConfig.DefaultImaAdBreakConfigSerializer::class)
internal class DefaultImaAdBreakConfig : ImaAdBreakConfig {
    /**
     * A null here is still a value: it is written and read as an explicit null element, and it
     * still counts as present for the required-element check.
     */
    override val replaceContentDuration: Double?
    override val id: String
    override val fallbackTags: Array<AdTag>
    override val position: String
    override val skippableAfter: Double?
    override val tag: AdTag

    /**
     * Constructor used only by deserialize. seen1 carries one bit per element index, from bit 0
     * for replaceContentDuration to bit 5 for tag. For example, if every element except tag was
     * read, seen1 is 31, and 31 and 0x3f is 31, not 63, so construction fails before any field is
     * assigned. The marker parameter is not read and is passed as null.
     */
    internal constructor(
        seen1: Int,
        replaceContentDuration: Double?,
        id: String?,
        fallbackTags: Array<AdTag>?,
        position: String?,
        skippableAfter: Double?,
        tag: AdTag?,
        serializationConstructorMarker: SerializationConstructorMarker?,
    ) {
        // every element is required
        if (63 != (seen1 and 0x3f)) {
            // Masking with 0x3f keeps only the six element bits, so any higher bits in seen1 do
            // not affect the check.
            throwMissingFieldException(
                seen1,
                63,
                DefaultImaAdBreakConfigSerializer.descriptor,
            )
        }
        this.replaceContentDuration = replaceContentDuration
        // Once the mask check passes, each of these four arguments was set by a non-nullable
        // decode call, so the assertions hold. The two Double fields take no assertion because
        // null is a legal value for them.
        this.id = id!!
        this.fallbackTags = fallbackTags!!
        this.position = position!!
        this.skippableAfter = skippableAfter
        this.tag = tag!!
    }

    /**
     * Direct constructor for callers that already have the values; it does no checking beyond
     * Kotlin's non-null parameter types.
     */
    constructor(
        replaceContentDuration: Double?,
        id: String,
        fallbackTags: Array<AdTag>,
        position: String,
        skippableAfter: Double?,
        tag: AdTag,
    ) {
        this.replaceContentDuration = replaceContentDuration
        this.id = id
        this.fallbackTags = fallbackTags
        this.position = position
        this.skippableAfter = skippableAfter
        this.tag = tag
    }

    /**
     * contentToString prints the AdTag elements of fallbackTags rather than the array's identity.
     */
    public override fun toString(): String =
        ("DefaultImaAdBreakConfigSurrogate(replaceContentDuration=$replaceContentDuration, id=$id, " +
                "fallbackTags=${((fallbackTags.contentToString()))}, position=$position, " +
                "skippableAfter=$skippableAfter, tag=$tag)")

    /**
     * Folds the fields together in declaration order with the multiplier 31, counting a null
     * Double as 0. fallbackTags contributes through contentHashCode, so two arrays with equal
     * elements hash alike.
     */
    public override fun hashCode(): Int {
        var result: Int = ((replaceContentDuration)?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + ((fallbackTags.contentHashCode()))
        result = 31 * result + (position.hashCode())
        result = 31 * result + ((skippableAfter)?.hashCode() ?: 0)
        result = 31 * result + (tag.hashCode())
        return result
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch; == on the nullable
     * Doubles treats two nulls as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if (other !is DefaultImaAdBreakConfig) return false
        val otherConfig: DefaultImaAdBreakConfig = other
        if (!(replaceContentDuration == otherConfig.replaceContentDuration)) return false
        if (!(id == otherConfig.id)) return false
        if (!(fallbackTags == otherConfig.fallbackTags)) return false
        if (!(position == otherConfig.position)) return false
        if (!(skippableAfter == otherConfig.skippableAfter)) return false
        if (!(tag == otherConfig.tag)) return false
        return true
    }

    /**
     * serializers is indexed like the descriptor. Slots 2 and 5 hold the AdTag serializers, and
     * every other slot is null because its element uses a built-in serializer.
     */
    companion object {
        // Element serializers by element index; null where a plain serializer is used
        private val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ArraySerializer(AdTag::class, ContextualSerializer(AdTag::class, null, emptyArray())),
            null,
            null,
            ContextualSerializer(AdTag::class, null, emptyArray()),
        )

        /**
         * Writes the elements in the same index order that the descriptor declares and that
         * deserialize expects; changing an index here without changing both of those would
         * mismatch the data. The Double elements go through the nullable encode call, so a null is
         * passed to the encoder as null.
         */
        internal fun write(self: DefaultImaAdBreakConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val typeSerializers = serializers
            val doubleSerializer: KSerializer<Double> = Double.serializer()
            output.encodeNullableSerializableElement(
                serialDesc,
                0,
                doubleSerializer,
                self.replaceContentDuration
            )
            output.encodeStringElement(serialDesc, 1, self.id)
            // The array slots are typed KSerializer<*>, so each one is cast to its element's type;
            // slot 2 is the ArraySerializer wrapping the contextual AdTag serializer.
            output.encodeSerializableElement(
                serialDesc,
                2,
                typeSerializers[2] as KSerializer<Array<AdTag>>,
                self.fallbackTags
            )
            output.encodeStringElement(serialDesc, 3, self.position)
            output.encodeNullableSerializableElement(
                serialDesc,
                4,
                doubleSerializer,
                self.skippableAfter
            )
            output.encodeSerializableElement(
                serialDesc,
                5,
                typeSerializers[5] as KSerializer<AdTag>,
                self.tag,
            )
        }
    }

    internal object DefaultImaAdBreakConfigSerializer : GeneratedSerializer<DefaultImaAdBreakConfig> {
        /**
         * Declares six elements, each added as non-optional, so a format may not omit any of them.
         * The element names and their order set the indexes used by write and deserialize.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate",
            this,
            6,
        ).apply {
            addElement("replaceContentDuration", false)
            addElement("id", false)
            addElement("fallbackTags", false)
            addElement("position", false)
            addElement("skippableAfter", false)
            addElement("tag", false)
        }

        /**
         * write must run between beginStructure and endStructure, so that the encoder sees the
         * elements inside one structure.
         */
        override fun serialize(encoder: Encoder, value: DefaultImaAdBreakConfig) {
            val desc: SerialDescriptor = this.descriptor
            val composite: CompositeEncoder = encoder.beginStructure(desc)
            DefaultImaAdBreakConfig.write(self = value, output = composite, serialDesc = desc)
            composite.endStructure(desc)
        }

        /**
         * Reads element indexes until decodeElementIndex returns -1 (decoding done), and any index
         * outside 0 to 5 throws UnknownFieldException. Each branch sets its element's bit, so
         * input holding only id, position and tag ends with a mask of 2 or 8 or 32 = 42, which the
         * constructor rejects.
         */
        override fun deserialize(decoder: Decoder): DefaultImaAdBreakConfig {
            val desc: SerialDescriptor = this.descriptor
            val composite: CompositeDecoder = decoder.beginStructure(desc)
            val typeSerializers = DefaultImaAdBreakConfig.serializers
            var readFlag = 1
            var bitMap00 = 0
            var replaceContentDuration: Double? = null
            var id: String? = null
            var fallbackTags: Array<AdTag>? = null
            var position: String? = null
            var skippableAfter: Double? = null
            var tag: AdTag? = null
            while (readFlag != 0) {
                val bitMap = composite.decodeElementIndex(desc)
                when (bitMap) {
                    -1 -> readFlag = 0
                    // The previous value is passed in, so a repeated element is given to the
                    // decoder together with what was already read; its bit is simply set again.
                    0 -> {
                        replaceContentDuration = composite.decodeNullableSerializableElement(
                            desc,
                            0,
                            Double.serializer(),
                            replaceContentDuration,
                        )
                        bitMap00 = bitMap00 or 1
                    }
                    1 -> {
                        id = composite.decodeStringElement(
                            desc,
                            1,
                        )
                        bitMap00 = bitMap00 or 2
                    }
                    2 -> {
                        fallbackTags = composite.decodeSerializableElement(
                            desc,
                            2,
                            typeSerializers[2] as KSerializer<Array<AdTag>>,
                            fallbackTags,
                        )
                        bitMap00 = bitMap00 or 4
                    }
                    3 -> {
                        position = composite.decodeStringElement(
                            desc,
                            3,
                        )
                        bitMap00 = bitMap00 or 8
                    }
                    4 -> {
                        skippableAfter = composite.decodeNullableSerializableElement(
                            desc,
                            4,
                            Double.serializer(),
                            skippableAfter,
                        )
                        bitMap00 = bitMap00 or 16
                    }
                    5 -> {
                        tag = composite.decodeSerializableElement(
                            desc,
                            5,
                            typeSerializers[5] as KSerializer<AdTag>,
                            tag,
                        )
                        bitMap00 = bitMap00 or 32
                    }
                    else -> throw UnknownFieldException(bitMap)
                }
            }
            // endStructure runs only after the loop has seen the end marker, and the
            // missing-element check happens afterwards, inside the constructor.
            composite.endStructure(desc)
            return DefaultImaAdBreakConfig(
                seen1 = bitMap00,
                replaceContentDuration = replaceContentDuration,
                id = id,
                fallbackTags = fallbackTags,
                position = position,
                skippableAfter = skippableAfter,
                tag = tag,
                serializationConstructorMarker = null,
            )
        }

        /**
         * Exposes the element serializers in index order, wrapping the two Doubles as nullable.
         * The !! on slots 2 and 5 holds because the companion fills those slots with non-null
         * serializers.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val typeSerializers = DefaultImaAdBreakConfig.serializers
            val doubleSerializer: KSerializer<Double> = Double.serializer()
            val stringSerializer: KSerializer<String> = String.serializer()
            return arrayOf<KSerializer<*>>(
                doubleSerializer.nullable,
                stringSerializer,
                typeSerializers[2]!!,
                stringSerializer,
                doubleSerializer.nullable,
                typeSerializers[5]!!,
            )
        }

        /**
         * The class has no type parameters, so there are no type-parameter serializers to report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
