/*
 * Declares a suspending Retrofit call that posts a RecordReferralLogsRequest body to the referral
 * log endpoint and returns the response wrapped in HttpResult.
 */
package unnamed

import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import ist.giloo.android.data.model.response.RecordReferralLogsResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ReferralLogApi {

    @POST("/v2/referral/recordReferralLogs")
    suspend fun recordReferralLogs(
        @Body request: RecordReferralLogsRequest
    ) : HttpResult<RecordReferralLogsResponse>
}
