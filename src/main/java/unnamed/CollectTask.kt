/*
 * Collects one request flow of the film detail view model, chosen by kind, and turns each request
 * into an activity launch or a sheet on the activity. The collection runs inside
 * repeatOnLifecycle(STARTED): it is cancelled whenever the activity drops below STARTED and starts
 * again on each return.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The episode page's collectors of its view model's requests, each while the page is started:
 * 1 plays a video in the player, 3 opens the login, 5 shows a note's replies in the note sheet,
 * 7 shares the episode, 9 opens the report sheet, 13 opens the video or image page.
 */
class CollectTask(private val activity: FilmDetailActivity, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.getViewModel()
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so this invoke does not
        // return while the activity lives.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            when (kind) {
                1 -> model.playRequests.collect { request ->
                    val intent = Intent().setClassName(activity, PLAYER)
                    intent.putExtra("videoId", request.videoId)
                    intent.putExtra("KEY_GLOSSARY_TIME_SECOND", request.startSecond)
                    intent.putExtra("downloads", request.downloads)
                    activity.startActivity(intent)
                }
                3 -> model.loginRequests.collect {
                    activity.loginLauncher.launch(Intent().setClassName(activity, LOGIN).putExtra("isFromFilmDetail", true))
                }
                5 -> model.state.collect { state ->
                    val note = state.sheetNote
                    // The sheet is shown for every collected state whose sheetNote is set, so each
                    // such state update calls show again.
                    if (note != null) activity.getNoteSheet().show(note.id, note.content, state.sheetReplies)
                }
                7 -> model.shareRequests.collect { text ->
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    activity.startActivity(Intent.createChooser(intent, ""))
                }
                9 -> model.reportRequests.collect { (activity.reportSheetLazy.value as ReportSheet).dialogLazy.value.show() }
                else -> model.chooserRequests.collect { page ->
                    val response = model.state.value.response
                    if (page == 0) FilmDetailActivity.openVideoChooser(activity, response) else FilmDetailActivity.openImageChooser(activity, response)
                }
            }
        }
    }

    companion object {
        /**
         * These names are resolved only when startActivity runs, so a wrong name fails at launch
         * with ActivityNotFoundException.
         */
        const val PLAYER = "ist.giloo.android.ui.videoplayer.player.PlayerActivity"
        const val LOGIN = "ist.giloo.android.ui.login.v2.LoginActivity"
    }
}
