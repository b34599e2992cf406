/*
 * Composable body of the episode page, called as a Function3 with the padding it is given. Each
 * composition reads the page state, keeps the chosen tab in saveable state and lays out a
 * scrolling column. The header is always there; the action bar, the tab bar and one tab's content
 * follow only once a response has loaded. Clicks go to the view model (playback, toggles, share,
 * request, chooser and login events), to the download handler, or to activities started by class
 * name. Sections with nothing to show are left out.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * The episode page's body under its top bar: the header (cover, status, title, counts and the
 * watched, loved, share, request and download buttons), the action bar, and three tabs: the
 * episode's info (story, tags, people, awards), its episodes, videos and images, and its notes.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class BodyContent(private val onRefresh: Function0<*>, private val scrollState: ScrollState, private val activity: FilmDetailActivity,
                  private val model: FilmDetailViewModel, private val state: State<*>, private val sheetState: SheetState,
                  private val focus: FocusManager, private val downloadHandler: DownloadHandler) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.compose {
            val page = state.value as FilmDetailState
            val response = page.response
            // rememberSaveable keeps the chosen tab across configuration changes; 0 is the info
            // tab.
            var tab by rememberSaveable { mutableIntStateOf(0) }
            Column(Modifier.padding(padding).verticalScroll(scrollState)) {
                val tablet = UiElements.isTablet(activity)
                val play = { model.startPlayback(tablet, -1, null) } // -1: no time code; the player resumes the saved progress
                // Download does nothing until the response has loaded; the handler also gets the
                // page's current download progress.
                val download = { if (response != null) downloadHandler.onDownloadClick(response, page.downloadProgress) }
                activity.Header(page, null, play, { model.toggleWatched() }, { model.toggleLove() }, { model.share() }, { model.request() },
                    download, currentComposer(), 0)
                if (response != null) {
                    // The trailer is the first video whose id differs from positiveVideoId. It is
                    // null when there is none, and the action bar learns this through trailer !=
                    // null.
                    val trailer = response.videos?.firstOrNull { it.id != response.positiveVideoId }
                    // Non-members get the LOGIN label, members get null.
                    val label = if (!page.isMember) PlayClick.LOGIN else null
                    // The trailing Unit makes the lambda return Unit rather than the result of
                    // tryEmit.
                    val login = { model.loginRequests.tryEmit(Unit); Unit }
                    // This one lambda fills three of the action bar's subscribe slots.
                    val subscribe = { activity.startActivity(Intent().setClassName(activity, SUBSCRIBE)) }
                    // canPlay and isRequested may be null; == true counts null as false.
                    activity.ActionBar(response.canPlay == true, !page.isMember, false, trailer != null,
                        response.requestedUsers?.isRequested == true, response.status, label, play, play, login, subscribe, subscribe,
                        subscribe, { trailer?.id?.let { model.playVideo(it) } }, { model.request() }, { model.share() },
                        { model.chooserRequests.tryEmit(0) }, Modifier, currentComposer(), 0)
                    // The bar reports the chosen index as Any?, which is cast back to Int; its
                    // third lambda emits chooser event 1.
                    activity.TabBar(tab, { index: Any? -> tab = index as Int }, { model.chooserRequests.tryEmit(1) }, currentComposer(), 0)
                    // Any tab index other than 0 or 1 shows the notes.
                    when (tab) {
                        0 -> Info(response)
                        1 -> Media(response)
                        else -> Notes(page.notes)
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Info(response: EpisodePageResponse) {
        Text(response.story ?: "", Modifier.padding(16.dp))
        val tags = response.tags.orEmpty()
        if (tags.isNotEmpty()) {
            activity.TagSection(tags, { tag: Any? -> openTag(tag as Tag) }, {}, currentComposer(), 0)
        }
        // Null entries are dropped, so an all-null list skips the section.
        val people = response.people.orEmpty().filterNotNull()
        if (people.isNotEmpty()) activity.PeopleSection(people, {}, currentComposer(), 0)
        val awards = response.awards.orEmpty()
        if (awards.isNotEmpty()) activity.AwardSection(awards, {}, currentComposer(), 0)
    }

    @androidx.compose.runtime.Composable
    private fun Media(response: EpisodePageResponse) {
        // A missing season or episode list becomes an empty list, and the section is skipped.
        val episodes = response.season?.episodes.orEmpty()
        if (episodes.isNotEmpty()) {
            activity.EpisodeSection(episodes, { episode: Any? -> activity.onEpisodeClicked(episode as EpisodePageResponse.Season.Episode) },
                {}, currentComposer(), 0)
        }
        val videos = response.videos.orEmpty()
        if (videos.isNotEmpty()) {
            // A click on a video without an id does nothing.
            activity.VideoSection(videos, { video: Any? -> (video as EpisodePageResponse.Video).id?.let { model.playVideo(it) } },
                { model.chooserRequests.tryEmit(0) }, currentComposer(), 0)
        }
        val images = response.images.orEmpty()
        // Both lambdas of the images section emit the same chooser event 1.
        if (images.isNotEmpty()) activity.ImageSection(images, { model.chooserRequests.tryEmit(1) }, { model.chooserRequests.tryEmit(1) }, currentComposer(), 0)
    }

    @androidx.compose.runtime.Composable
    private fun Notes(notes: List<Note>) {
        if (notes.isEmpty()) {
            activity.EmptyText(stringResource(R.string.no_notes), currentComposer(), 0)
            return
        }
        for (note in notes) {
            Column(Modifier.padding(16.dp, 8.dp)) {
                Text(note.author?.name ?: "", Modifier.clickable { activity.onNoteAuthorClicked(note) }, fontWeight = FontWeight.Bold)
                val time = note.startTimecode
                if (time != null) {
                    // Shown as minutes and seconds: a timecode of 125 reads 2:05.
                    Text("%d:%02d".format(time / 60, time % 60), Modifier.clickable { activity.onNoteTimecodeClicked(note) })
                }
                Text(note.content ?: "")
                Row {
                    TextButton({ activity.onNoteCommentClicked(note) }) { Text(stringResource(R.string.note_replies)) }
                    TextButton({ activity.onReportNote(note) }) { Text(stringResource(R.string.report)) }
                }
            }
            HorizontalDivider()
        }
    }

    /** Opens the tag's results. */
    private fun openTag(tag: Tag) {
        val intent = Intent().setClassName(activity, TAG_RESULTS)
        intent.putExtra("selectedTagExplore", tag)
        // A tag without an id starts nothing, because the return leaves before startActivity.
        intent.putExtra("tagId", tag.id ?: return)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Both pages are started by class name through setClassName, with the activity as the
         * package context.
         */
        const val SUBSCRIBE = "ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity"
        const val TAG_RESULTS = "ist.giloo.android.ui.explore.tag_result.TagResultActivity"
    }
}
