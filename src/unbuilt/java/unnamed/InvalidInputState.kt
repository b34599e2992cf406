package unnamed

/** A form field that the backend refused (its email or password), as the login and sign-up forms mark it. */
object InvalidInputState {
    @JvmField
    val INSTANCE: InvalidInputState = this
}
