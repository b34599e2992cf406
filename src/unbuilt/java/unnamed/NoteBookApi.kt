package unnamed

import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.AddNoteSaveResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.RemoveNotesResponse

/**
 * Notebook calls. Both send and accept JSON.
 */
interface NoteBookApi {
    @RequestHeaders(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @Endpoint("/v2/myNotebooks/addNote")
    fun addNote(@BodyParam request: NoteIdRequest): ApiSingle<HttpResult<AddNoteSaveResponse>>

    @RequestHeaders(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    @Endpoint("/v2/myNotebooks/removeNotes")
    fun removeNotes(@BodyParam request: NoteIdListRequest): ApiSingle<HttpResult<RemoveNotesResponse>>
}
