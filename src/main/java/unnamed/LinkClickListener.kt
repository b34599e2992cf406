package unnamed

/** Opens a link by its title and address. */
interface LinkClickListener {
    fun onLinkClicked(title: String?, url: String?)
}
