/*
 * Runs Facebook or Google sign-in for the registration view model, wrapping the call in loading
 * true and false emissions. On success it stores the token and provider in session preferences,
 * copies the new-member flag into state and launches onLoginSuccess. The two methods differ only
 * in the mode passed to SocialLoginCoroutine, the response type and the provider saved.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.response.v2.AddFacebookResponse
import ist.giloo.android.data.model.response.v2.GoogleSignInResponse
import kotlinx.coroutines.launch

internal class SocialLoginCoroutine2(
    private val authViewModel: RegistrationViewModelInternal,
    private val token: String
) {

    suspend fun handleFacebookLogin() {
        authViewModel.loading.emit(true)

        // A failed result skips every session update and goes straight to clearing loading.
        val result = authViewModel.safeApiCall(SocialLoginCoroutine(authViewModel, token, null, 0))
        if (result.isSuccess) {
            val data = result.data as AddFacebookResponse?

            val authToken = data?.token
            // Token and provider are saved only together, and only when the response carries a
            // token.
            if (data != null && authToken != null) {
                (authViewModel.session as SessionPreferences).saveToken(authToken)
                (authViewModel.session as SessionPreferences).saveLoginProvider(SocialProvider.FACEBOOK)
            }

            val isNew = data?.isNewMember
            if (isNew != null) {
                authViewModel.newMemberState.value = isNew
            }

            // This is launched rather than awaited, so loading can turn false before it finishes;
            // it also runs when no token came back.
            authViewModel.viewModelScope.launch {
                authViewModel.onLoginSuccess()
            }
        }

        authViewModel.loading.emit(false)
    }

    suspend fun handleGoogleLogin() {
        authViewModel.loading.emit(true)

        val result = authViewModel.safeApiCall(SocialLoginCoroutine(authViewModel, token, null, 1))
        if (result.isSuccess) {
            val data = result.data as GoogleSignInResponse?

            val authToken = data?.token
            if (data != null && authToken != null) {
                (authViewModel.session as SessionPreferences).saveToken(authToken)
                (authViewModel.session as SessionPreferences).saveLoginProvider(SocialProvider.GOOGLE)
            }

            val isNew = data?.isNewMember
            if (isNew != null) {
                authViewModel.newMemberState.value = isNew
            }

            authViewModel.viewModelScope.launch {
                authViewModel.onLoginSuccess()
            }
        }

        authViewModel.loading.emit(false)
    }
}
