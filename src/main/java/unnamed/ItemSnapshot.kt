package unnamed

/** An item's values at one moment, fixed when built. */
class ItemSnapshot(builder: ItemBuilder) {
    @JvmField
    val values: Map<String, Any?> = LinkedHashMap(builder.values)
}
