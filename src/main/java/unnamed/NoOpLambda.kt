package unnamed

/** A click that does nothing (kind 13: the coming-soon button). */
class NoOpLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
