/*
 * Two suspending helpers on ComposeViewHolder, each running one suspending call reached through
 * the holder's composeView.
 */
package unnamed

internal suspend fun ComposeViewHolder.awaitLayoutOne() {
	composeView.w
		.l()
}

internal suspend fun ComposeViewHolder.awaitLayoutTwo() {
	composeView.x
		.c()
}
