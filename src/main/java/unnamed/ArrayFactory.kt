package unnamed

/** Makes the array that a combine of flows fills with their latest values: one slot per flow (kind 3). */
class ArrayFactory(private val flows: Array<out FlowSource>, private val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
