/*
 * Draws a playlist page from PlaylistDetailState as a Compose content lambda. With no meta, it
 * either draws nothing or draws the empty page. With meta, it builds one LazyColumn: header,
 * action bar, an optional curator header, then rows of episodes. The small callback classes bind
 * the activity's back, share, edit and delete actions. Edit and delete receive the playlist data
 * kept in the activity's data holder.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/**
 * A playlist page's list: its header, its action bar, its curator when it has an owner, then its
 * episodes (two a row on a wide screen); a playlist that did not load shows the empty page.
 */
class PlaylistContentRenderer(
    private val viewState: PlaylistDetailState,
    private val onLikeClick: NoArgCallback,
    private val descriptionExpanded: MutableState<Boolean>,
    private val activity: PlaylistDetailActivity,
    private val listState: LazyListState,
    private val isTablet: Boolean,
    private val currentPage: State<*>,
    private val noteCallbacks: NoteCallbacks,
    private val viewModel: PlaylistDetailViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val meta = viewState.meta
        if (meta == null) {
            // The meta and the first page have both been asked for: a playlist that did not load is gone.
            if (!viewState.loading && !viewModel.playlistSource.flow.value.loading) {
                activity.drawEmptyState(BackCallback(activity), composer, 0)
            }
            // While either load is still running, nothing is drawn; the page stays blank until the
            // state changes.
            return
        }
        val holder = activity.loadingDialogHolder.value as LoadingDialogHolder
        // current() reads the holder's version counter, so replacing the data recomposes this
        // page. The edit and delete callbacks get the data as read in this pass, which may be
        // null.
        val data = holder.dataHolder.value.current()
        val owner = meta.ownerUser
        // The page counts as the member's own only when the owner's id is present and equals the
        // signed-in id. Signed out, ownerless, or an owner without an id all give false.
        val isOwn = owner?.userId != null && owner.userId == viewModel.userId
        composer.compose {
            LazyColumn(state = listState) {
                item { activity.drawPlaylistHeader(meta, Modifier, currentComposer(), 0) }
                item {
                    activity.drawActions(
                        meta.isLiked == true, viewModel.isLoggedIn, isOwn,
                        ShareCallback(activity, meta.titleZhTw, meta.descriptionZhTw),
                        EditCallback(activity, data, false), EditCallback(activity, data, true),
                        onLikeClick, currentComposer(), 0,
                    )
                }
                if (owner != null) {
                    item { activity.drawCuratorHeader(owner, Modifier.padding(16.dp), currentComposer(), 0) }
                }
                // On a tablet the episodes are paired: 5 episodes give rows of 2, 2 and 1. A row's
                // last lone episode has weight 1 with no sibling, so it fills the whole width.
                val rows = viewState.episodes.chunked(if (isTablet) 2 else 1)
                items(rows.size) { index ->
                    Row(Modifier.fillMaxWidth()) {
                        rows[index].forEach { episode -> EpisodeRow(episode, Modifier.weight(1f)) }
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun EpisodeRow(episode: GetEpisodesResponse.Data, modifier: Modifier) {
        // clickable comes before padding, so the padded area (16dp across, 8dp down) also takes
        // the tap.
        Column(modifier.clickable { activity.onEpisodeSelected(episode) }.padding(16.dp, 8.dp)) {
            // Uses the zh-TW title, then the plain title, then an empty string.
            Text(episode.titleZhTw ?: episode.title ?: "")
            // The year line appears only when the episode has a year.
            episode.year?.let { Text(it) }
        }
    }

    private class BackCallback(private val activity: PlaylistDetailActivity) : NoArgCallback {
        override fun invoke() = activity.finish()
    }

    private class ShareCallback(private val activity: PlaylistDetailActivity, private val title: String?, private val text: String?) : NoArgCallback {
        override fun invoke() {
            // The subject is the title, or empty. The text joins the title and the description
            // with a newline and skips whichever is null: title "A" with no description gives just
            // "A".
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
                .putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, text).joinToString("\n"))
            activity.startActivity(Intent.createChooser(intent, title ?: ""))
        }
    }

    private class EditCallback(
        private val activity: PlaylistDetailActivity,
        private val data: ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse.Data?,
        private val delete: Boolean,
    ) : NoArgCallback {
        /**
         * drawActions gets two instances: the one made with false edits, the one made with true
         * deletes.
         */
        override fun invoke() = if (delete) activity.onPlaylistDelete(data) else activity.onPlaylistEdit(data)
    }
}
