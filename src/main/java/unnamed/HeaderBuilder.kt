package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/** The parts of a class's Kotlin metadata annotation, filled in as the annotation's arguments are read. */
class HeaderBuilder {
    @JvmField var kind: KotlinClassHeader.Kind? = null
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt = 0
    /** The "d1" array: the serialized metadata. */
    @JvmField var data: Array<String>? = null
    /** The "d2" array: the metadata's strings. */
    @JvmField var strings: Array<String>? = null
}
