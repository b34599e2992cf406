package unnamed

import com.google.gson.reflect.TypeToken
import ist.giloo.android.data.model.request.RecordReferralLogsRequest

/** Type tokens that keep the generic type at runtime. */
class VisitListType : TypeToken<List<RecordReferralLogsRequest.Visit>>()
