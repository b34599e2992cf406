package unnamed

import ist.giloo.android.data.model.request.RecordReferralLogsRequest

/** Type tokens that keep the generic type at runtime. */
class VisitListType : e78<List<RecordReferralLogsRequest.Visit>>()
