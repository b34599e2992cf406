/*
 * Subclassing TypeToken keeps the full generic type List<RecordReferralLogsRequest.Visit> at
 * runtime, so Gson can build such lists despite erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ist.giloo.android.data.model.request.RecordReferralLogsRequest

class VisitListTypeToken : TypeToken<List<RecordReferralLogsRequest.Visit>>()
