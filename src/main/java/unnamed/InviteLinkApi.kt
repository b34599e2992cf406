/*
 * Retrofit declaration of one POST call with no body, sent with JSON headers, whose invite-link
 * response arrives through an RxJava Observable.
 */
package unnamed

import retrofit2.http.POST
import ist.giloo.android.data.model.response.GetInviteLinkResponse
import ist.giloo.android.data.model.response.HttpResult
import retrofit2.http.Headers
import io.reactivex.Observable

interface InviteLinkApi {

    @Headers("Content-Type: application/json", "accept: application/json, text/plain, */*")
    @POST("/v2/invite/getInviteLink")
    fun fetchInviteLink(): Observable<HttpResult<GetInviteLinkResponse>>
}
