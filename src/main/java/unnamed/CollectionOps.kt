package unnamed

/** Kotlin's collection helpers in their compiled form (the receiver passed first). */
object CollectionOps {
    @JvmStatic
    fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    @JvmStatic
    fun <T> toSet(list: Iterable<T>): Set<T> = list.toSet()
}
