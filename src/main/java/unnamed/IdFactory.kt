package unnamed

/** Makes, by id, an object that the application keeps lazily: 19 the in-memory DataHub. */
class IdFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any = DataHub()
}
