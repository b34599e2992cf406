/*
 * Sends a Facebook or Google token to the matching repository's service and returns that service
 * call's result directly.
 */
package unnamed

import ist.giloo.android.data.model.request.AddFacebookRequest
import ist.giloo.android.data.model.request.GoogleSignInRequest

suspend fun SocialLoginOwner.facebookLogin(token: String) = facebookRepository.service
    .addFacebook(AddFacebookRequest(token))

suspend fun SocialLoginOwner.googleLogin(token: String) = googleRepository.service
    .googleSignIn(GoogleSignInRequest(token))
