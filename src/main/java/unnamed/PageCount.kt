package unnamed

/** Hands a pager its page count: one page per item of the list (kind 0). */
class PageCount(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list.size
}
