package unnamed

/**
 * Orders flow steps, by kind: 2 puts the steps that have a destination first (the start of a
 * resolution), 3 orders steps by their destination's text (the children of a resolved step).
 * Both keep the given order among equals.
 */
class ActionComparator(@JvmField val kind: Int) : Comparator<FlowAction> {
    override fun compare(first: FlowAction, second: FlowAction): Int = when (kind) {
        2 -> (first.destination() == null).compareTo(second.destination() == null)
        else -> first.destination().toString().compareTo(second.destination().toString())
    }
}
