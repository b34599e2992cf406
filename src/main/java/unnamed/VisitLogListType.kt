/*
 * Gson type token that keeps the generic List of Visit type, so reflective deserialization can see
 * it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ist.giloo.android.data.model.request.RecordReferralLogsRequest

class VisitLogListType : TypeToken<List<RecordReferralLogsRequest.Visit>>()
