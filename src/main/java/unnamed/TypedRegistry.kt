package unnamed

/** Entries kept by class: getAll gives those kept for the class or one of its supertypes, in order. */
class TypedRegistry(private val entries: List<Pair<Class<*>, Any?>>) {
    fun getAll(type: Class<*>): ArrayList<Any?> =
        entries.filter { it.first.isAssignableFrom(type) }.mapTo(ArrayList()) { it.second }
}
