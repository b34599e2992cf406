package unnamed

/** An int that its holder reads and replaces. */
class IntValue(@JvmField var value: Int)
