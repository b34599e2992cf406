package ist.giloo.android.data.model.response.v2

/**
 * Wraps an HTTP failure as a Throwable with its status, message and numeric code.
 */
class HttpError(val status: String, override val message: String, val code: Int) : Throwable() {
    /**
     * Known values to compare against code.
     */
    companion object {
        const val ERROR_CODE_MAXIMUM_LOGIN_DEVICE = 10003
        const val ERROR_CODE_AUTHENTICATION_FAILED = 10005
        const val ERROR_CODE_SUBSCRIPTION_REQUIRED = 11002
    }
}
