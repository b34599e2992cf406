/*
 * Declares the note endpoints as Retrofit suspend functions: each is a POST that sends its request
 * object as the body and returns the reply wrapped in an HttpResult of a typed response. Retrofit
 * builds the implementation, so callers just await each call from a coroutine. Paths that begin
 * with a slash resolve from the host of the base URL and drop any path the base URL carries.
 */
package unnamed

import ist.giloo.android.data.model.request.AddNoteRequest
import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest
import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.AddNoteSaveResponse
import ist.giloo.android.data.model.response.GetIsNoteSavedResponse
import ist.giloo.android.data.model.response.RemoveNotesResponse
import ist.giloo.android.data.model.response.v2.AddNoteResponse
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.GetUsersResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import ist.giloo.android.data.model.response.v2.IsLikedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NoteApi {
    /**
     * Uses the same NoteIdRequest body as likeOrUnLikeNote and saveNote, so one request type
     * serves both lookups and changes on a single note.
     */
    @POST("/v2/notes/getIsSaved")
    suspend fun getIsNoteSaved(@Body request: NoteIdRequest): HttpResult<GetIsNoteSavedResponse>

    @POST("/v2/notes/addNote")
    suspend fun addNote(@Body request: AddNoteRequest): HttpResult<AddNoteResponse>

    @POST("/v2/notes/likeOrUnLikeNote")
    suspend fun likeOrUnLikeNote(@Body request: NoteIdRequest): HttpResult<IsLikedResponse> // 点赞或者取消点赞

    @POST("/v2/notes/getUserLikeNoteList")
    suspend fun getUserLikeNoteList(@Body request: GetUserLikeNoteListRequest): HttpResult<GetUsersResponse>

    /**
     * The five calls above sit under the notes path, while saveNote and removeSavedNotes below use
     * the myNotebooks path and return their own response types.
     */
    @POST("/v2/notes/getNotesForClient")
    suspend fun getNotesForClient(@Body request: GetNotesForClientRequest): HttpResult<GetNotesForClientResponse>

    /** Saves a note to the member's notebook (the episode page's save action). */
    @POST("/v2/myNotebooks/addNote")
    suspend fun saveNote(@Body request: NoteIdRequest): HttpResult<AddNoteSaveResponse>

    /** Removes notes from the member's notebook. */
    @POST("/v2/myNotebooks/removeNotes")
    suspend fun removeSavedNotes(@Body request: NoteIdListRequest): HttpResult<RemoveNotesResponse>
}
