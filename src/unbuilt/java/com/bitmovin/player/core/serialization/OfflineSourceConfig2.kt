/*
 * Stores and restores an offline source setup as a twenty-element kotlinx.serialization structure,
 * with a hand-written serializer in place of the plugin one. Encoding runs serialize, then the
 * companion's write, which lets SourceConfigBase.write emit elements 0 to 4 and then writes
 * elements 5 to 19, leaving out optional elements that hold their default unless the encoder asks
 * for defaults. Decoding runs deserialize, which reads elements in any order into locals and
 * records each index in a bitmask. It then hands mask and values to the internal constructor,
 * which checks the required bits and fills defaults for missing optional elements. The serializers
 * array, childSerializers and the descriptor must all keep the same index order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import java.io.File
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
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

/**
 * The class has two construction paths: the public constructor for callers, and the internal one
 * that only deserialize calls with a presence mask.
 */
@Serializable(with = OfflineSourceConfig2.OfflineSourceConfigSerializer::class)
internal class OfflineSourceConfig2 : SourceConfigBase {
    private val url: String
    private val type: SourceType
    /**
     * title is required element 5: it may hold null, but the element must appear in the input.
     */
    override val title: String?
    override val description: String?
    private val poster: String?
    private val isPersistentPoster: Boolean
    private val sourceOptions: SourceOptions?
    override val subtitleTracks: List<SubtitleTrack>
    /**
     * thumbnailTrack is required element 10 and, like title, may be stored as an explicit null.
     */
    override val thumbnailTrack: ThumbnailTrack?
    override val drm: DrmConfig?
    override val vr: VrConfig
    /**
     * An empty list is this element's default, so write() leaves it out and decoding restores
     * emptyList().
     */
    override val videoCodecPriority: List<String>
    override val audioCodecPriority: List<String>
    /**
     * Null is the default here; an empty map is non-null and is therefore written.
     */
    override val metadata: Map<String, String>?
    val drmId: ByteArray?
    private val cacheDirectory: File?
    private val trackStateFile: File?
    val isRestrictToOffline: Boolean
    /**
     * Code that needs the cache location after a round trip must read cacheDir, because write()
     * stores only this string and never the File in cacheDirectory.
     */
    val cacheDir: String?
    val stateFile: String?

    internal constructor(
        seen1: Int,
        dash: String?,
        hls: String?,
        smooth: String?,
        progressive: String?,
        options: SourceOptionsSurrogate?,
        title: String?,
        description: String?,
        poster: String?,
        isPersistentPoster: Boolean,
        subtitleTracks: List<SubtitleTrack>?,
        thumbnailTrack: ThumbnailTrack?,
        drm: DrmConfig?,
        vr: VrConfig?,
        videoCodecPriority: List<String>?,
        audioCodecPriority: List<String>?,
        metadata: Map<String, String>?,
        drmId: ByteArray?,
        isRestrictToOffline: Boolean,
        cacheDir: String?,
        stateFile: String?,
        serializationConstructorMarker: SerializationConstructorMarker?,
    ) : super(seen1, dash, hls, smooth, progressive, options, serializationConstructorMarker) {
        // title, thumbnailTrack, drm_key and restrict_to_offline must have been read
        if (197664 != (seen1 and 0x30420)) {
            // The required mask 0x30420 covers bits 5 (title), 10 (thumbnailTrack), 16 (drm_key)
            // and 17 (restrict_to_offline); 0x20 + 0x400 + 0x10000 + 0x20000 = 197664. Nullable
            // required elements must still be present, even as explicit nulls.
            throwMissingFieldException(
                seen1,
                197664,
                OfflineSourceConfigSerializer.descriptor,
            )
        }
        // A decoded instance never restores url, type, sourceOptions, cacheDirectory or
        // trackStateFile; only the super constructor sees the dash/hls/smooth/progressive/options
        // values.
        this.url = ""
        // The type is fixed to Progressive whichever of dash, hls, smooth or progressive was
        // present in the input.
        this.type = SourceType.Progressive
        // Because bit 5 was checked above, title is the decoded value, which may be an explicit
        // null.
        this.title = title
        // Each optional element falls back to the same default the encoder skips, so an omitted
        // element decodes to an equal value.
        this.description = if ((seen1 and 0x40) == 0) null else description
        // Worked example: input holding only the required elements gives seen1 = 197664 (0x30420),
        // so bits 0x40, 0x80, 0x100 and 0x800 are all clear and description, poster, drm and
        // metadata decode to null while isPersistentPoster decodes to false.
        this.poster = if ((seen1 and 0x80) == 0) null else poster
        // A present isPersistentPoster is taken as decoded, which can be false even though write()
        // only emits false when defaults are requested.
        this.isPersistentPoster = if ((seen1 and 0x100) == 0) false else isPersistentPoster
        this.sourceOptions = null
        // The non-null assertion holds because element 9 is decoded with a non-nullable
        // serializer, so a set bit implies a value.
        this.subtitleTracks = if ((seen1 and 0x200) == 0) emptyList() else subtitleTracks!!
        // No fallback is needed because the required mask guarantees bit 0x400 is set.
        this.thumbnailTrack = thumbnailTrack
        this.drm = if ((seen1 and 0x800) == 0) null else drm
        // An absent vr becomes a fresh VrConfig(), which matches the value write() leaves out.
        this.vr = if ((seen1 and 0x1000) == 0) VrConfig() else vr!!
        // Bits 0x2000 and 0x4000 are indices 13 and 14; both are decoded with non-nullable list
        // serializers, so the assertions hold.
        this.videoCodecPriority = if ((seen1 and 0x2000) == 0) emptyList() else videoCodecPriority!!
        this.audioCodecPriority = if ((seen1 and 0x4000) == 0) emptyList() else audioCodecPriority!!
        // A set bit 0x8000 can still carry an explicit null, because metadata is decoded with a
        // nullable call.
        this.metadata = if ((seen1 and 0x8000) == 0) null else metadata
        // drmId is taken as decoded; a required element may still carry null because its
        // serializer is nullable.
        this.drmId = drmId
        this.cacheDirectory = null
        this.trackStateFile = null
        // Bit 0x20000 is part of the required mask, so this value always comes from the input and
        // never from the local's initial false.
        this.isRestrictToOffline = isRestrictToOffline
        // cacheDir and stateFile keep the stored path strings, while the File fields stay null
        // after decoding.
        this.cacheDir = if ((seen1 and 0x40000) == 0) null else cacheDir
        // 0x80000 is 524288, the bit deserialize sets for index 19 (state_file).
        this.stateFile = if ((seen1 and 0x80000) == 0) null else stateFile
    }

    /**
     * The public constructor derives cacheDir and stateFile from the File arguments, so the two
     * always agree on a newly built instance.
     */
    constructor(
        url: String,
        type: SourceType,
        title: String?,
        description: String?,
        poster: String?,
        isPersistentPoster: Boolean,
        sourceOptions: SourceOptions?,
        subtitleTracks: List<SubtitleTrack>,
        thumbnailTrack: ThumbnailTrack?,
        drm: DrmConfig?,
        vr: VrConfig,
        videoCodecPriority: List<String>,
        audioCodecPriority: List<String>,
        metadata: Map<String, String>?,
        drmId: ByteArray?,
        cacheDirectory: File?,
        trackStateFile: File?,
        isRestrictToOffline: Boolean,
    ) : super(url, type, poster, isPersistentPoster, sourceOptions) {
        this.url = url
        this.type = type
        this.title = title
        this.description = description
        this.poster = poster
        this.isPersistentPoster = isPersistentPoster
        // sourceOptions is kept here and also passed to the super constructor; write() does not
        // emit it from this class.
        this.sourceOptions = sourceOptions
        this.subtitleTracks = subtitleTracks
        this.thumbnailTrack = thumbnailTrack
        this.drm = drm
        this.vr = vr
        this.videoCodecPriority = videoCodecPriority
        this.audioCodecPriority = audioCodecPriority
        this.metadata = metadata
        this.drmId = drmId
        // write() looks at cacheDirectory only when defaults are suppressed, and then only to
        // check whether it is null.
        this.cacheDirectory = cacheDirectory
        this.trackStateFile = trackStateFile
        this.isRestrictToOffline = isRestrictToOffline
        // A null cacheDirectory gives a null cacheDir; otherwise it is the absolute path, not the
        // path as given.
        this.cacheDir = cacheDirectory?.absolutePath
        // absolutePath resolves a relative File against the process working directory, so a
        // File("state") becomes a full path string before it is stored.
        this.stateFile = trackStateFile?.absolutePath
    }

    /**
     * The serializers table holds contextual serializers at indices 9, 10 and 12. Their fallback
     * argument is null, so the format's serializers module must register SubtitleTrack,
     * ThumbnailTrack and VrConfig or encoding and decoding of those elements fail at runtime.
     */
    companion object {
        // Element serializers by element index; null where a plain serializer is used
        private val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
            ContextualSerializer(ThumbnailTrack::class, null, emptyArray()),
            null,
            ContextualSerializer(VrConfig::class, null, emptyArray()),
            ListSerializer(String.serializer()),
            ListSerializer(String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            null,
            null,
            null,
            null,
        )

        /**
         * write is called only from serialize, between beginStructure and endStructure. It emits
         * elements in ascending index order, and each optional element is guarded by
         * shouldEncodeElementDefault or a comparison with the default.
         */
        internal fun write(self: OfflineSourceConfig2, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The base fields take indices 0 through 4, so this class writes from index 5 onward;
            // the order must match the descriptor.
            SourceConfigBase.write(self, output, serialDesc)
            val typeSerializers = serializers
            // One String serializer is reused for every nullable string element;
            // encodeNullableSerializableElement adds the null handling itself.
            val stringSerializer: KSerializer<String> = String.serializer()
            // title is required, so it is always written, even when null.
            output.encodeNullableSerializableElement(
                serialDesc,
                5,
                stringSerializer,
                self.title
            )
            // Optional elements are written when the encoder asks for defaults or when the value
            // differs from its default (null, false or an empty list), matching the fallbacks in
            // the deserializing constructor.
            val encodeDescription: Boolean = output.shouldEncodeElementDefault(serialDesc, 6)
            // Example: with a Json format whose encodeDefaults is false, a null description is
            // left out entirely and decodes back to null through the 0x40 fallback, while
            // "Trailer" is always written.
            if (encodeDescription || self.description != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    6,
                    stringSerializer,
                    self.description
                )
            }
            val encodePoster: Boolean = output.shouldEncodeElementDefault(serialDesc, 7)
            if (encodePoster || self.poster != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    7,
                    stringSerializer,
                    self.poster
                )
            }
            val encodePersistentPoster: Boolean = output.shouldEncodeElementDefault(serialDesc, 8)
            // A true flag is always written; false is written only when the encoder requests
            // defaults.
            if (encodePersistentPoster || self.isPersistentPoster) {
                output.encodeBooleanElement(
                    serialDesc,
                    8,
                    self.isPersistentPoster
                )
            }
            val encodeSubtitleTracks: Boolean = output.shouldEncodeElementDefault(serialDesc, 9)
            // The comparison uses list equality, so any empty list counts as the default.
            if (encodeSubtitleTracks || self.subtitleTracks != emptyList<SubtitleTrack>()) {
                // The unchecked cast depends on entry 9 of the serializers array staying a
                // ListSerializer of SubtitleTrack.
                output.encodeSerializableElement(
                    serialDesc,
                    9,
                    typeSerializers[9] as KSerializer<List<SubtitleTrack>>,
                    self.subtitleTracks
                )
            }
            // thumbnailTrack is required, so it is always written.
            output.encodeNullableSerializableElement(
                serialDesc,
                10,
                typeSerializers[10] as KSerializer<ThumbnailTrack>,
                self.thumbnailTrack
            )
            // drm uses DrmConfigSerializer directly, which is why entry 11 of the serializers
            // array is null.
            val encodeDrm: Boolean = output.shouldEncodeElementDefault(serialDesc, 11)
            if (encodeDrm || self.drm != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    11,
                    DrmConfigSerializer,
                    self.drm,
                )
            }
            // vr is written only when it differs from the default, whatever the encoder's defaults setting
            val vrChanged: Boolean = self.vr != VrConfig()
            // VrConfig() must compare equal to another default instance; otherwise vr would be
            // written every time.
            if (vrChanged) {
                // The cast relies on entry 12 being the contextual VrConfig serializer, the same
                // one deserialize and childSerializers use.
                output.encodeSerializableElement(serialDesc, 12, typeSerializers[12] as KSerializer<VrConfig>, self.vr)
            }
            val encodeVideoCodecs: Boolean = output.shouldEncodeElementDefault(serialDesc, 13)
            // The check uses list equality, so a non-empty list such as ["hevc", "avc"] is written
            // and an empty one is not.
            if (encodeVideoCodecs || self.videoCodecPriority != emptyList<String>()) {
                output.encodeSerializableElement(
                    serialDesc,
                    13,
                    typeSerializers[13] as KSerializer<List<String>>,
                    self.videoCodecPriority
                )
            }
            val encodeAudioCodecs: Boolean = output.shouldEncodeElementDefault(serialDesc, 14)
            // Same rule as videoCodecPriority, at index 14.
            if (encodeAudioCodecs || self.audioCodecPriority != emptyList<String>()) {
                output.encodeSerializableElement(
                    serialDesc,
                    14,
                    typeSerializers[14] as KSerializer<List<String>>,
                    self.audioCodecPriority
                )
            }
            val encodeMetadata: Boolean = output.shouldEncodeElementDefault(serialDesc, 15)
            // Only null is treated as the default here, so an empty map is still written and
            // decodes back as an empty map rather than null.
            if (encodeMetadata || self.metadata != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    15,
                    typeSerializers[15] as KSerializer<Map<String, String>>,
                    self.metadata
                )
            }
            // drm_key and restrict_to_offline are required and always written; drmId may be
            // written as an explicit null.
            output.encodeNullableSerializableElement(
                serialDesc,
                16,
                ByteArraySerializer(),
                self.drmId
            )
            // Written even when false, because restrict_to_offline is required and decoding fails
            // without it.
            output.encodeBooleanElement(
                serialDesc,
                17,
                self.isRestrictToOffline
            )
            // When defaults are suppressed, cache_dir is skipped only when it is null, the value
            // the deserializing constructor falls back to, so a non-null cacheDir is always
            // written.
            if (output.shouldEncodeElementDefault(serialDesc, 18)) {
                // When defaults are requested, cache_dir is written even as an explicit null.
                output.encodeNullableSerializableElement(
                    serialDesc,
                    18,
                    stringSerializer,
                    self.cacheDir
                )
            } else {
                val currentCacheDir: String? = self.cacheDir
                val file: File? = self.cacheDirectory
                // The public constructor sets cacheDir from cacheDirectory, and decoding leaves
                // cacheDirectory null, so this condition is true exactly when cacheDir is
                // non-null.
                if (currentCacheDir != null || file != null) {
                    output.encodeNullableSerializableElement(
                        serialDesc,
                        18,
                        stringSerializer,
                        self.cacheDir
                    )
                }
            }
            // The same rule as cache_dir, applied to stateFile.
            if (output.shouldEncodeElementDefault(serialDesc, 19)) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    19,
                    stringSerializer,
                    self.stateFile
                )
            } else {
                val currentStateFile: String? = self.stateFile
                val file: File? = self.trackStateFile
                // As with cache_dir, this is true exactly when stateFile is non-null on instances
                // built by either constructor.
                if (currentStateFile != null || file != null) {
                    output.encodeNullableSerializableElement(
                        serialDesc,
                        19,
                        stringSerializer,
                        self.stateFile
                    )
                }
            }
        }
    }

    /**
     * The object implements GeneratedSerializer so formats can ask it for childSerializers as well
     * as calling serialize and deserialize.
     */
    internal object OfflineSourceConfigSerializer : GeneratedSerializer<OfflineSourceConfig2> {
        /**
         * The serial name and element names form the stored format. Renaming them or reordering
         * indices breaks reading data that was already written.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate",
            this,
            20,
        ).apply {
            // Indices 0 to 4 are the base-class elements written by SourceConfigBase.write; all of
            // them are optional.
            addElement("dash", true)
            addElement("hls", true)
            addElement("smooth", true)
            addElement("progressive", true)
            addElement("options", true)
            // title and thumbnailTrack are the only required elements before index 16; removing
            // the false flag would also require removing their bits from the mask.
            addElement("title", false)
            addElement("description", true)
            addElement("poster", true)
            addElement("isPersistentPoster", true)
            addElement("subtitleTracks", true)
            addElement("thumbnailTrack", false)
            addElement("drm", true)
            addElement("vr", true)
            addElement("videoCodecPriority", true)
            addElement("audioCodecPriority", true)
            addElement("metadata", true)
            // The second argument marks an element optional; the false entries must agree with the
            // required mask in the deserializing constructor.
            addElement("drm_key", false)
            addElement("restrict_to_offline", false)
            // The last two names use snake_case like drm_key and restrict_to_offline. These names
            // are the keys in stored data, so they must stay as written.
            addElement("cache_dir", true)
            addElement("state_file", true)
        }

        override fun serialize(encoder: Encoder, value: OfflineSourceConfig2) {
            val desc: SerialDescriptor = this.descriptor
            val composite: CompositeEncoder = encoder.beginStructure(desc)
            // All element writes happen inside this call, so endStructure on the next line closes
            // a complete structure.
            OfflineSourceConfig2.write(self = value, output = composite, serialDesc = desc)
            composite.endStructure(desc)
        }

        /**
         * Decoding collects raw values and a presence mask only; required checks and defaults are
         * applied afterwards in the internal constructor.
         */
        override fun deserialize(decoder: Decoder): OfflineSourceConfig2 {
            val desc: SerialDescriptor = this.descriptor
            val composite: CompositeDecoder = decoder.beginStructure(desc)
            val typeSerializers = OfflineSourceConfig2.serializers
            // The loop runs until decodeElementIndex returns -1 (end of structure). Each element
            // sets its own bit in bitMap00, so a repeated element only overwrites its value.
            var readFlag = 1
            // Bit i of bitMap00 is 1 shl i for element index i; reading title, for example, sets
            // 32.
            var bitMap00 = 0
            var dash: String? = null
            var hls: String? = null
            var smooth: String? = null
            var progressive: String? = null
            var options: SourceOptionsSurrogate? = null
            var title: String? = null
            var description: String? = null
            var poster: String? = null
            // The booleans start as false, which is also the fallback for isPersistentPoster when
            // the element is missing.
            var isPersistentPoster: Boolean = false
            var subtitleTracks: List<SubtitleTrack>? = null
            var thumbnailTrack: ThumbnailTrack? = null
            var drm: DrmConfig? = null
            var vr: VrConfig? = null
            var videoCodecPriority: List<String>? = null
            var audioCodecPriority: List<String>? = null
            var metadata: Map<String, String>? = null
            var drmId: ByteArray? = null
            var isRestrictToOffline: Boolean = false
            var cacheDir: String? = null
            var stateFile: String? = null
            while (readFlag != 0) {
                val bitMap = composite.decodeElementIndex(desc)
                // decodeElementIndex yields -1 when the structure ends; any other index outside 0
                // to 19 throws UnknownFieldException.
                when (bitMap) {
                    -1 -> readFlag = 0
                    0 -> {
                        // The current local is passed as the previous value, which the decoder may
                        // use when the same element appears more than once.
                        dash = composite.decodeNullableSerializableElement(
                            desc,
                            0,
                            String.serializer(),
                            dash,
                        )
                        bitMap00 = bitMap00 or 1
                    }
                    1 -> {
                        hls = composite.decodeNullableSerializableElement(
                            desc,
                            1,
                            String.serializer(),
                            hls,
                        )
                        bitMap00 = bitMap00 or 2
                    }
                    2 -> {
                        smooth = composite.decodeNullableSerializableElement(
                            desc,
                            2,
                            String.serializer(),
                            smooth,
                        )
                        bitMap00 = bitMap00 or 4
                    }
                    3 -> {
                        progressive = composite.decodeNullableSerializableElement(
                            desc,
                            3,
                            String.serializer(),
                            progressive,
                        )
                        bitMap00 = bitMap00 or 8
                    }
                    4 -> {
                        // options is decoded with a non-nullable serializer, so an explicit null
                        // is rejected here.
                        options = composite.decodeSerializableElement(
                            desc,
                            4,
                            SourceOptionsSurrogate.serializer(),
                            options,
                        )
                        // 16 is bit 4; options is optional, so a missing element leaves the local
                        // null for the super constructor.
                        bitMap00 = bitMap00 or 16
                    }
                    5 -> {
                        title = composite.decodeNullableSerializableElement(
                            desc,
                            5,
                            String.serializer(),
                            title,
                        )
                        bitMap00 = bitMap00 or 32
                    }
                    6 -> {
                        description = composite.decodeNullableSerializableElement(
                            desc,
                            6,
                            String.serializer(),
                            description,
                        )
                        bitMap00 = bitMap00 or 64
                    }
                    7 -> {
                        poster = composite.decodeNullableSerializableElement(
                            desc,
                            7,
                            String.serializer(),
                            poster,
                        )
                        bitMap00 = bitMap00 or 128
                    }
                    8 -> {
                        isPersistentPoster = composite.decodeBooleanElement(
                            desc,
                            8,
                        )
                        bitMap00 = bitMap00 or 256
                    }
                    9 -> {
                        // Element 9 uses the non-nullable call, so an explicit null is rejected
                        // here; that is what makes the assertion in the internal constructor hold.
                        subtitleTracks = composite.decodeSerializableElement(
                            desc,
                            9,
                            typeSerializers[9] as KSerializer<List<SubtitleTrack>>,
                            subtitleTracks,
                        )
                        bitMap00 = bitMap00 or 512
                    }
                    10 -> {
                        // A nullable call here lets the required thumbnailTrack element carry an
                        // explicit null.
                        thumbnailTrack = composite.decodeNullableSerializableElement(
                            desc,
                            10,
                            typeSerializers[10] as KSerializer<ThumbnailTrack>,
                            thumbnailTrack,
                        )
                        bitMap00 = bitMap00 or 1024
                    }
                    11 -> {
                        // drm uses the same DrmConfigSerializer that write() uses, so both
                        // directions agree on its form.
                        drm = composite.decodeNullableSerializableElement(
                            desc,
                            11,
                            DrmConfigSerializer,
                            drm,
                        )
                        bitMap00 = bitMap00 or 2048
                    }
                    12 -> {
                        // vr is decoded non-nullably, matching write(), which never emits a null
                        // vr.
                        vr = composite.decodeSerializableElement(
                            desc,
                            12,
                            typeSerializers[12] as KSerializer<VrConfig>,
                            vr,
                        )
                        bitMap00 = bitMap00 or 4096
                    }
                    13 -> {
                        videoCodecPriority = composite.decodeSerializableElement(
                            desc,
                            13,
                            typeSerializers[13] as KSerializer<List<String>>,
                            videoCodecPriority,
                        )
                        bitMap00 = bitMap00 or 8192
                    }
                    14 -> {
                        audioCodecPriority = composite.decodeSerializableElement(
                            desc,
                            14,
                            typeSerializers[14] as KSerializer<List<String>>,
                            audioCodecPriority,
                        )
                        bitMap00 = bitMap00 or 16384
                    }
                    15 -> {
                        metadata = composite.decodeNullableSerializableElement(
                            desc,
                            15,
                            typeSerializers[15] as KSerializer<Map<String, String>>,
                            metadata,
                        )
                        bitMap00 = bitMap00 or 32768
                    }
                    16 -> {
                        // drm_key arrives through the nullable ByteArraySerializer, so the
                        // required element may still be null.
                        drmId = composite.decodeNullableSerializableElement(
                            desc,
                            16,
                            ByteArraySerializer(),
                            drmId,
                        )
                        bitMap00 = bitMap00 or 65536
                    }
                    17 -> {
                        isRestrictToOffline = composite.decodeBooleanElement(
                            desc,
                            17,
                        )
                        bitMap00 = bitMap00 or 131072
                    }
                    18 -> {
                        cacheDir = composite.decodeNullableSerializableElement(
                            desc,
                            18,
                            String.serializer(),
                            cacheDir,
                        )
                        // 262144 is 0x40000, the bit the internal constructor tests for cache_dir.
                        bitMap00 = bitMap00 or 262144
                    }
                    19 -> {
                        stateFile = composite.decodeNullableSerializableElement(
                            desc,
                            19,
                            String.serializer(),
                            stateFile,
                        )
                        bitMap00 = bitMap00 or 524288
                    }
                    else -> throw UnknownFieldException(bitMap)
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure has been consumed.
            composite.endStructure(desc)
            // The collected mask is passed as seen1; the internal constructor throws a
            // missing-field error unless all bits of 0x30420 are set.
            return OfflineSourceConfig2(
                seen1 = bitMap00,
                dash = dash,
                hls = hls,
                smooth = smooth,
                progressive = progressive,
                options = options,
                title = title,
                description = description,
                poster = poster,
                isPersistentPoster = isPersistentPoster,
                subtitleTracks = subtitleTracks,
                thumbnailTrack = thumbnailTrack,
                drm = drm,
                vr = vr,
                videoCodecPriority = videoCodecPriority,
                audioCodecPriority = audioCodecPriority,
                metadata = metadata,
                drmId = drmId,
                isRestrictToOffline = isRestrictToOffline,
                cacheDir = cacheDir,
                stateFile = stateFile,
                serializationConstructorMarker = null,
            )
        }

        /**
         * The order must follow the descriptor indices; entries 9, 12, 13 and 14 are non-null in
         * the serializers array, so the assertions hold.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            // The array returned here describes each element's serializer to the format and must
            // line up with the descriptor's twenty indices.
            val typeSerializers = OfflineSourceConfig2.serializers
            val stringSerializer: KSerializer<String> = String.serializer()
            val booleanSerializer: KSerializer<Boolean> = Boolean.serializer()
            // Nullable wrappers mirror the decode calls: indices 4, 8, 9, 12, 13, 14 and 17 are
            // non-nullable, and all other elements accept null.
            return arrayOf<KSerializer<*>>(
                stringSerializer.nullable,
                stringSerializer.nullable,
                stringSerializer.nullable,
                stringSerializer.nullable,
                SourceOptionsSurrogate.serializer(),
                stringSerializer.nullable,
                stringSerializer.nullable,
                stringSerializer.nullable,
                booleanSerializer,
                typeSerializers[9]!!,
                (typeSerializers[10] as KSerializer<ThumbnailTrack>).nullable,
                DrmConfigSerializer.nullable,
                typeSerializers[12]!!,
                typeSerializers[13]!!,
                typeSerializers[14]!!,
                (typeSerializers[15] as KSerializer<Map<String, String>>).nullable,
                ByteArraySerializer().nullable,
                booleanSerializer,
                stringSerializer.nullable,
                stringSerializer.nullable,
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
