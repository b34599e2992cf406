/*
 * Declares the HTTP endpoints for replies on notes, each a JSON POST under /v2/noteReplies.
 * Retrofit generates the implementation, and every method sends its argument as the JSON request
 * body with the same content-type and accept headers. Each call returns an RxJava Observable of
 * HttpResult wrapping the endpoint's response type. The request runs once the Observable is
 * subscribed.
 */
package unnamed


import io.reactivex.Observable
import ist.giloo.android.data.model.request.AddNoteReplyRequest
import ist.giloo.android.data.model.request.GetNoteRepliesRequest
import ist.giloo.android.data.model.request.ModifyNoteReplyRequest
import ist.giloo.android.data.model.request.NoteLikeReplyIdRequest
import ist.giloo.android.data.model.request.NoteReplyIdRequest
import ist.giloo.android.data.model.response.GetNoteRepliesResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.NoteLikeReplyResponse
import ist.giloo.android.data.model.response.NoteReplyIdResponse
import ist.giloo.android.data.model.response.NoteReplyResponse
import ist.giloo.android.data.model.response.NoteResultResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NoteReplyApi {

    @POST("/v2/noteReplies/modifyNoteReply")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * Returns the same response type as addNoteReply, so callers can handle an edit and a new
     * reply alike.
     */
    fun modifyNoteReply(@Body modifyNoteReplyRequest: ModifyNoteReplyRequest) : Observable<HttpResult<NoteReplyResponse>>

    @POST("/v2/noteReplies/removeUrlMetaData")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * Takes the same body type as likeNoteReply and unlikeNoteReply but yields a
     * NoteResultResponse.
     */
    fun removeUrlMetaData(@Body noteLikeReplyIdRequest: NoteLikeReplyIdRequest) : Observable<HttpResult<NoteResultResponse>>

    @POST("/v2/noteReplies/removeNoteReply")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * Answers with a NoteReplyIdResponse rather than the full reply.
     */
    fun removeNoteReply(@Body noteReplyIdRequest: NoteReplyIdRequest) : Observable<HttpResult<NoteReplyIdResponse>>


    @POST("/v2/noteReplies/likeNoteReply")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * likeNoteReply and unlikeNoteReply share both request and response types and differ only in
     * path.
     */
    fun likeNoteReply(@Body noteLikeReplyIdRequest: NoteLikeReplyIdRequest) : Observable<HttpResult<NoteLikeReplyResponse>>

    @POST("/v2/noteReplies/unlikeNoteReply")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    fun unlikeNoteReply(@Body noteLikeReplyIdRequest: NoteLikeReplyIdRequest) : Observable<HttpResult<NoteLikeReplyResponse>>

    @POST("/v2/noteReplies/addNoteReply")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    fun addNoteReply(@Body addNoteReplyRequest: AddNoteReplyRequest) : Observable<HttpResult<NoteReplyResponse>>

    @POST("/v2/noteReplies/getNoteReplies")
    @Headers(
        "Content-Type: application/json",
        "accept: application/json, text/plain, */*"
    )
    /**
     * The request object carries the query for which replies to fetch.
     */
    fun getNoteReplies(@Body getNoteRepliesRequest: GetNoteRepliesRequest) : Observable<HttpResult<GetNoteRepliesResponse>>
}
