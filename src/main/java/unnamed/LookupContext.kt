package unnamed

/** What a class lookup runs under: the metadata version it accepts. */
class LookupContext(@JvmField val metadataVersion: IntArray)
