package unnamed

/** An immutable list of type attributes; every empty list is EMPTY. */
class AttributeList(@JvmField val attributes: List<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = attributes.iterator()

    companion object {
        @JvmField
        val EMPTY = AttributeList(emptyList<Any?>())
    }
}
