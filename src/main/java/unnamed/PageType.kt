package unnamed

/** A kind of page that the web page reports (its "page_types"), known by its name. */
open class PageType(private val name: String) {
    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is PageType && other.name == name

    override fun hashCode(): Int = name.hashCode()
}
