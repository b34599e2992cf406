/*
 * Declares a Retrofit POST that sends an AddNoteReportRequest as its JSON body and returns an
 * unexecuted Call wrapping HttpResult<NoteResultResponse>, which the caller must execute or
 * enqueue.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ist.giloo.android.data.model.request.AddNoteReportRequest
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.NoteResultResponse

interface NoteReportApi {

    @POST("/v2/noteReports/addNoteReport")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    fun addNoteReport(
        @Body
        request: AddNoteReportRequest
    ): Call<HttpResult<NoteResultResponse>>

}
