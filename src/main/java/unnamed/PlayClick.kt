package unnamed

/**
 * The play button's click, decided when clicked: with saved progress it resumes, else it plays;
 * the label tells a purchase, rent, subscription or login button apart.
 */
class PlayClick(private val hasProgress: Boolean, private val onPlay: Function0<*>, private val label: String?,
                private val onResume: Function0<*>, private val onPurchase: Function0<*>, private val onLogin: Function0<*>,
                private val onSubscribe: Function0<*>, private val onRent: Function0<*>) : () -> Unit {
    override fun invoke() {
        when (label) {
            LOGIN -> onLogin.invoke()
            PURCHASE -> onPurchase.invoke()
            SUBSCRIBE -> onSubscribe.invoke()
            RENT -> onRent.invoke()
            else -> if (hasProgress) onResume.invoke() else onPlay.invoke()
        }
    }

    companion object {
        const val LOGIN = "login"
        const val PURCHASE = "purchase"
        const val SUBSCRIBE = "subscribe"
        const val RENT = "rent"
    }
}
