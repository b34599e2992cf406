package unnamed

/** A float shared, and changed, between a suspend function and the blocks it starts. */
class FloatBox {
    @JvmField
    var value: Float = 0.0f
}
