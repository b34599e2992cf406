/*
 * Declares two Retrofit POST endpoints that add one note to, or remove a list of notes from, the
 * user's notebooks. Each call returns an RxJava Observable of the server's HttpResult wrapper
 * around a typed response.
 */
package unnamed





import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body
import io.reactivex.Observable
import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.AddNoteSaveResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.RemoveNotesResponse

interface NoteBookApi {
    /**
     * Both endpoints send the same pair of headers: the body goes out as JSON, and the accept list
     * also takes plain text or any type.
     */
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @POST("/v2/myNotebooks/addNote")
    fun addNote(@Body request: NoteIdRequest): Observable<HttpResult<AddNoteSaveResponse>>

    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @POST("/v2/myNotebooks/removeNotes")
    fun removeNotes(@Body request: NoteIdListRequest): Observable<HttpResult<RemoveNotesResponse>>
}
