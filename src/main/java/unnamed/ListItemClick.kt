package unnamed

/** Hands an item of a two-cell row to its handler: kinds 0 and 2 the first item, 1 and 3 the second. */
class ListItemClick(private val kind: Int, private val onItem: Function1<Any?, *>, private val list: List<*>) : () -> Unit {
    override fun invoke() {
        onItem.invoke(list[kind % 2])
    }
}
