package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Both ends of a user sync request: kind 0 takes the answer (parsed, then [onSuccess]; an answer
 * that does not parse goes to [onFail]), kind 1 takes the request's failure ([onFail]).
 */
class UserResponseHandler(
    private val parser: UserResponseParser,
    private val onFail: (Any?) -> Any?,
    private val onSuccess: (Any?) -> Any?,
    @JvmField val kind: Int
) : Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        val parsed = try {
            parser.parse(response)
        } catch (e: EventParamException) {
            Log2.logger.logException(e, "invalid user response")
            onFail(UserSyncResult.FAILED)
            return
        }
        onSuccess(parsed)
    }

    override fun onErrorResponse(error: VolleyError?) {
        Log2.logger.warn(error, "user sync request failed")
        onFail(UserSyncResult.FAILED)
    }
}
