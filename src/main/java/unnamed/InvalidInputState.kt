package unnamed

/** A form field that the backend refused (its email or password), as the login and sign-up forms mark it. */
class InvalidInputState private constructor() {
    companion object {
        @JvmField
        val INSTANCE: InvalidInputState = InvalidInputState()
    }
}
