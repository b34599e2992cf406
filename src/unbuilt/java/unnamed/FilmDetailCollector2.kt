/*
 * Subscribes a film-detail activity to its view model's flows, picking one subscription by index.
 * Indices 0, 2, 4, 6, 8, 10 and 11 each collect one flow into a handler. Indices 1, 3, 5, 7, 9 and
 * 12 rerun the index one lower inside repeatOnLifecycle. Any other index starts 12 in the
 * lifecycle scope and then runs 10 under STARTED. Each wrapped run builds a new collector, so its
 * handler objects are created again whenever the lifecycle restarts the block.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import kotlinx.coroutines.launch

class FilmDetailCollector2(
    private val index: Int,
    private val activity: FilmDetailActivity
) {
    /**
     * Suspends for as long as the chosen collection runs; the repeatOnLifecycle branches don't
     * return until the activity is destroyed.
     */
    suspend fun collect() {
        when (index) {
            0 -> {
                activity.viewModel.episodeState.h.collect(EpisodeStateCollector(activity))
            }
            1 -> {
                // CREATED is left only at destruction, so this block starts once and is cancelled
                // on destroy, which makes it a one-time subscription tied to the activity.
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FilmDetailCollector2(0, activity).collect()
                }
            }
            2 -> {
                activity.viewModel.usersState.h.collect(UsersEmitter(activity))
            }
            3 -> {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FilmDetailCollector2(2, activity).collect()
                }
            }
            4 -> {
                // The integer passed to FilmDetailEventHandler differs per flow: 0 here, 1 for
                // startedEvents, 2 for visibleEvents and 3 for noteAddedEvents.
                activity.viewModel.events.collect(FilmDetailEventHandler(activity, 0))
            }
            5 -> {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FilmDetailCollector2(4, activity).collect()
                }
            }
            6 -> {
                activity.viewModel.commentState.h.collect(CommentStateCollector(activity))
            }
            7 -> {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FilmDetailCollector2(6, activity).collect()
                }
            }
            8 -> {
                activity.viewModel.startedEvents.collect(FilmDetailEventHandler(activity, 1))
            }
            9 -> {
                // STARTED is left on every stop, so collection of startedEvents is cancelled while
                // the activity is stopped and starts again with a new handler on the next start.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FilmDetailCollector2(8, activity).collect()
                }
            }
            10 -> {
                activity.viewModel.visibleEvents.collect(FilmDetailEventHandler(activity, 2))
            }
            11 -> {
                activity.viewModel.noteAddedEvents.collect(FilmDetailEventHandler(activity, 3))
            }
            12 -> {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    FilmDetailCollector2(11, activity).collect()
                }
            }
            else -> {
                // launch returns at once, so the note-added subscription runs alongside the
                // STARTED one below rather than waiting behind it, since repeatOnLifecycle
                // suspends until destruction.
                activity.lifecycleScope.launch {
                    FilmDetailCollector2(12, activity).collect()
                }
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FilmDetailCollector2(10, activity).collect()
                }
            }
        }
    }
}
