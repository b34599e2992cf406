/*
 * Declares four Retrofit POST endpoints under /v2/nfts, each sending a JSON request body and
 * wrapping its typed response in HttpResult inside bj5. They fetch a list by username, one item by
 * id, a paged list for the current user, and details by id.
 */
package unnamed

import ist.giloo.android.data.model.request.CommonPagingRequest
import ist.giloo.android.data.model.request.InfoIdRequest
import ist.giloo.android.data.model.request.NFTListByUsernameRequest
import ist.giloo.android.data.model.response.GetMyNFTsResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.NFTListResponse
import ist.giloo.android.data.model.response.NFTResponse
import ist.giloo.android.data.model.response.NFTsDetailResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NftApiService {

  /**
   * Every method repeats these two headers: a JSON body is sent, and JSON or plain text is
   * accepted back.
   */
  @Headers(
    "Content-Type: application/json",
    "accept: application/json, text/plain, */*"
  )
  @POST("/v2/nfts/getNftListByUsername")
  fun getNftListByUsername(@Body request: NFTListByUsernameRequest)
      : bj5<HttpResult<NFTListResponse>>

  @Headers(
    "Content-Type: application/json",
    "accept: application/json, text/plain, */*"
  )
  @POST("/v2/nfts/getNft")
  fun getNft(@Body request: InfoIdRequest)
      : bj5<HttpResult<NFTResponse>>

  @Headers(
    "Content-Type: application/json",
    "accept: application/json, text/plain, */*"
  )
  /**
   * Takes a plain paging request with no username or id.
   */
  @POST("/v2/nfts/getMyNfts")
  fun getMyNfts(@Body commonRequest: CommonPagingRequest)
      : bj5<HttpResult<GetMyNFTsResponse>>

  @Headers(
    "Content-Type: application/json",
    "accept: application/json, text/plain, */*"
  )
  @POST("/v2/nfts/getNftDetail")
  fun getNftDetail(@Body request: InfoIdRequest)
      : bj5<HttpResult<NFTsDetailResponse>>
}
