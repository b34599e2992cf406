package unnamed

/** A click of the episode page (play, watched, loved, share, request, a stat button, a card: kinds 0 to 6) that calls its handler. */
class ClickLambda(private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
