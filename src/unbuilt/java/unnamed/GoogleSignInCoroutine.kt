/*
 * Extensions on SocialLoginFragment that get a Google ID-token credential and pass its token to a
 * SocialLoginCoroutine launched in the view model's scope. They also collect three view-model
 * streams with LoginEventCollector tagged 0, 1 and 2, and each collector is passed to cycleTrend
 * with Lifecycle.State.CREATED.
 */
package unnamed

import androidx.lifecycle.Lifecycle

private suspend fun SocialLoginFragment.requestGoogleCredential() {
    try {
        // Nothing is requested when the fragment has no context, for example once it is detached.
        context?.also {
            val utilities = MixedUtilities(15)
            val credentialResponse = utilities.getCredentialAsync(
                context = it,
                request = CredentialRequest(
                    buildList { add(lazyFirst.value) }
                )
            )
            with(credentialResponse.credential) {
                // Other credential types are ignored, and only a Google ID token credential is
                // parsed and sent on.
                if (type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    val googleUserCredential = GoogleIdTokenParser.parse(this.data)
                    val viewModel = createViewModel()
                    CoroutineLauncher.launch(
                        viewModel.lifecycleScope,
                        job = SocialLoginCoroutine(
                            viewModel,
                            idToken = googleUserCredential.idToken,
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Any exception from the request, parsing or launch is printed and swallowed, so the
        // caller never sees a failure.
        e.printStackTrace()
    }
}

private suspend fun SocialLoginFragment.collectEpisodeStore() =
    createViewModel().episodeStore.collect(LoginEventCollector(this, 0))

private suspend fun SocialLoginFragment.repeatEpisodeStore() =
    cycleTrend(Lifecycle.State.CREATED, ::collectEpisodeStore)

private suspend fun SocialLoginFragment.collectFavoriteStore() =
    createViewModel().favoriteStore.collect(LoginEventCollector(this, 1))

private suspend fun SocialLoginFragment.repeatFavoriteStore() =
    cycleTrend(Lifecycle.State.CREATED, ::collectFavoriteStore)

private suspend fun SocialLoginFragment.collectEventFlow() =
    createViewModel().eventFlow.collect(LoginEventCollector(this, 2))

private suspend fun SocialLoginFragment.repeatEventFlow() =
    cycleTrend(Lifecycle.State.CREATED, ::collectEventFlow)
