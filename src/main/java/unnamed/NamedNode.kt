package unnamed

/** Something known by a name: the key under which registries number it and buses route to it. */
interface NamedNode {
    fun name(): String
}
