/*
 * Declares the Retrofit endpoints for accounts: sign-in by password or Google, registration,
 * password reset, profile reads and edits, follow state and device token upload. Each method is a
 * suspending POST whose reply is parsed into HttpResult of the given type. Only getCurrentUser
 * sends no body. The sign-in calls and registerUser each return a different response type, so
 * callers handle each shape on its own.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.request.ForgotPasswordRequest
import ist.giloo.android.data.model.request.GoogleSignInRequest
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import ist.giloo.android.data.model.request.RegisterRequest
import ist.giloo.android.data.model.request.UserIdRequest
import ist.giloo.android.data.model.response.GetIsUserFollowResponse
import ist.giloo.android.data.model.response.IsSuccessResponse
import ist.giloo.android.data.model.response.v2.GetCurrentUserResponse
import ist.giloo.android.data.model.response.v2.GoogleSignInResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import ist.giloo.android.data.model.response.v2.LoginUserResponse
import ist.giloo.android.data.model.response.v2.ModifyCurrentUserResponse

interface UserApi {

    @POST("/v2/users/forgotPassword")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): HttpResult<IsSuccessResponse>

    /**
     * Replies with EmptyResponseData, so success can only be read from the HttpResult itself.
     */
    @POST("/v2/users/addDeviceToken")
    suspend fun addDeviceToken(@Body deviceTokenRequest: DeviceTokenRequest): HttpResult<EmptyResponseData>

    @POST("/v2/users/login")
    suspend fun login(@Body loginRequest: LoginRequest): HttpResult<LoginUserResponse>

    /**
     * Reads whether a user is followed by sending a UserIdRequest; followUser and unfollowUser
     * change that state with a FollowUnFollowUserRequest on v1 paths.
     */
    @POST("/v2/users/getIsFollowed")
    suspend fun isUserFollowed(@Body userId: UserIdRequest): HttpResult<GetIsUserFollowResponse>

    @POST("/v1/users/unfollowUser")
    suspend fun unfollowUser(@Body followUnFollowUserRequest: FollowUnFollowUserRequest): HttpResult<EmptyResponseData>

    @POST("/v2/users/googleSignIn")
    suspend fun signInWithGoogle(@Body googleSignInRequest: GoogleSignInRequest): HttpResult<GoogleSignInResponse>

    @POST("/v1/users/getCurrentUser")
    suspend fun getCurrentUser(): HttpResult<GetCurrentUserResponse>

    @POST("/v2/users/modifyCurrentUser")
    suspend fun modifyCurrentUser(@Body modifyUserRequest: ModifyUserRequest): HttpResult<ModifyCurrentUserResponse>

    @POST("/v1/users/followUser")
    suspend fun followUser(@Body followUnFollowUserRequest: FollowUnFollowUserRequest): HttpResult<EmptyResponseData>

    /**
     * Registration returns the User bean itself, not a wrapper like login's LoginUserResponse.
     */
    @POST("/v2/users/register")
    suspend fun registerUser(@Body registerRequest: RegisterRequest): HttpResult<User>

}
