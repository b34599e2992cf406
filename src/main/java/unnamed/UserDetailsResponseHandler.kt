package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Both ends of a user-details request: built as (onSet, 0, request, onError) it takes the answer
 * and hands the parsed details to onSet; built as (0, request, onError, onSet) it takes a failure
 * and reports [UserDetailsResult.FAILED]. Either ends the request's timer.
 */
class UserDetailsResponseHandler private constructor(
    private val onSet: (Any?) -> Any?,
    private val request: UserDetailsRequest,
    private val onError: (Any?) -> Any?,
    @JvmField val kind: Int
) : Response.Listener<String>, Response.ErrorListener {

    constructor(onSet: (Any?) -> Any?, flags: Int, request: UserDetailsRequest, onError: (Any?) -> Any?) :
        this(onSet, request, onError, 0)

    constructor(flags: Int, request: UserDetailsRequest, onError: (Any?) -> Any?, onSet: (Any?) -> Any?) :
        this(onSet, request, onError, 1)

    override fun onResponse(response: String) {
        request.timer.cancel()
        val details = try {
            AnalyticsParams(response)
        } catch (e: EventParamException) {
            Log2.logger.logException(e, "invalid user details")
            onError(UserDetailsResult.FAILED)
            return
        }
        onSet(details)
    }

    override fun onErrorResponse(error: VolleyError?) {
        request.timer.cancel()
        Log2.logger.warn(error, "user details request failed")
        onError(UserDetailsResult.FAILED)
    }
}
