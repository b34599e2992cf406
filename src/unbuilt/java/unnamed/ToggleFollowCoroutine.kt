/*
 * Follows or unfollows an author. A logged-out user gets a LoginRequired event and no API call is
 * made. A successful call sends a confirmation message that includes the author's name.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun EpisodeViewModel.followAuthor(name: String?, userId: Int) {
	if (!isLoggedIn.first()) {
		uiEvents.emit(LoginRequired)
		return
	}
	val result = safeApiCall(AuthorRequestLambda(userId, 6, null, this))
	if (result.isSuccess) {
		// A null name becomes an empty string in the message.
		val text = ResourceMessage(R.string.author_following_text, name.orEmpty())
		messages.send(text)
	}
}

suspend fun EpisodeViewModel.unfollowAuthor(name: String?, userId: Int) {
	if (!isLoggedIn.first()) {
		uiEvents.emit(LoginRequired)
		return
	}
	val result = safeApiCall(AuthorRequestLambda(userId, 12, null, this))
	if (result.isSuccess) {
		val text = ResourceMessage(R.string.author_unfollowing_text, name.orEmpty())
		messages.send(text)
	}
}
