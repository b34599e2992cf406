package unnamed

/** A value shared, and changed, between a suspend function and the blocks it starts. */
class ValueBox {
    @JvmField
    var value: Any? = null
}
