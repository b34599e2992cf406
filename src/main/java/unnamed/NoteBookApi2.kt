/*
 * Declares two suspending Retrofit POST endpoints for the user's notebooks: adding one note by id
 * and removing a list of notes, each reply wrapped in HttpResult.
 */
package unnamed

import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.IsSuccessResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface NoteBookApi2 {

    @POST("/v2/myNotebooks/addNote")
    suspend fun addNote(@Body request: NoteIdRequest): HttpResult<EmptyResponseData>

    @POST("/v2/myNotebooks/removeNotes")
    suspend fun removeNotes(@Body request: NoteIdListRequest): HttpResult<IsSuccessResponse>
}
