package unnamed

/** Builds an item snapshot: its values by name, copied from another snapshot. */
class ItemBuilder(@JvmField val kind: Int) {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    fun copyFrom(item: ItemSnapshot): ItemBuilder {
        values.putAll(item.values)
        return this
    }
}
