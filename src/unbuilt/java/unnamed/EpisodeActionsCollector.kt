/*
 * Turns an episode view model's current state into events. Each method reads the latest value of
 * _uiState and emits onto one of the view model's streams: _pageEvents, _navigationEvents,
 * _events, or sends to messageChannel. Several methods first suspend on isLoggedIn.first(), which
 * waits for the login flow's first value. A logged-out user gets EpisodeEvent.Unit on the
 * navigation stream in place of the requested action. Methods that read episodePage emit nothing
 * for it while the page is still null.
 */
package unnamed

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import kotlinx.coroutines.flow.first

class EpisodeActionsCollector(private val viewModel: EpisodeViewModel) {

    internal suspend fun emitEpisodeLoaded() {
        val page = viewModel._uiState.state.value.episodePage
        if (page != null) {
            viewModel._pageEvents.emit(EpisodeEvent.EpisodeLoadedEvent(page))
        }
    }

    internal suspend fun emitRetryOrUnit() {
        // Logged out gives Unit; logged in gives RetryState, both on the navigation stream.
        if (!viewModel.isLoggedIn.first()) {
            viewModel._navigationEvents.emit(EpisodeEvent.Unit)
        } else viewModel._navigationEvents.emit(EpisodeEvent.RetryState)
    }

    internal suspend fun emitDownloadState() {
        if (!viewModel.isLoggedIn.first()) {
            viewModel._navigationEvents.emit(EpisodeEvent.Unit)
        } else {
            val offlineItem = viewModel._uiState.state.value.offlineItem
            // No offline item counts as not downloaded, the same result as any state not matched
            // below.
            if (offlineItem == null) {
                viewModel._events.emit(EpisodeEvent.NotDownloadedState)
                return
            }
            when (offlineItem.state) {
                OfflineOptionEntryState.Downloading -> {
                    viewModel._events.emit(EpisodeEvent.DownloadingState)
                }
                // Suspended and Failed both map to the paused state; Downloading maps to
                // downloading, and every other state counts as not downloaded.
                OfflineOptionEntryState.Suspended, OfflineOptionEntryState.Failed -> {
                    viewModel._events.emit(EpisodeEvent.DownloadPausedState)
                }
                else -> {
                    viewModel._events.emit(EpisodeEvent.NotDownloadedState)
                }
            }
        }
    }

    internal suspend fun sendResourceMessage() {
        viewModel.messageChannel.send(ResourceMessage(R.string.download_completed, null))
    }

    internal suspend fun emitSortChanged() {
        viewModel._events.emit(EpisodeEvent.SortChangedEvent(viewModel._sortFilter.value))
    }

    internal suspend fun emitInfoAndShare() {
        val page = viewModel._uiState.state.value.episodePage
        if (page != null) {
            viewModel._pageEvents.emit(EpisodeEvent.EpisodeInfoEvent(EpisodeInfo.fromResponse(page)))
        }
        // The info event above is sent even when logged out; only the share step depends on login.
        if (!viewModel.isLoggedIn.first()) {
            viewModel._navigationEvents.emit(EpisodeEvent.Unit)
        } else {
            // episodePage is read again after the login suspension, so it may differ from the
            // first read, and nothing is emitted without a share link.
            viewModel._uiState.state.value.episodePage?.shareLink?.let { url ->
                viewModel._navigationEvents.emit(EpisodeEvent.RentPage(url))
            }
        }
    }

    internal suspend fun emitUnit() {
        viewModel._navigationEvents.emit(EpisodeEvent.Unit)
    }

    internal suspend fun emitEpisodeData() {
        val page = viewModel._uiState.state.value.episodePage
        if (page != null) {
            viewModel._pageEvents.emit(EpisodeEvent.EpisodeDataEvent(page))
        }
        if (!viewModel.isLoggedIn.first()) {
            viewModel._navigationEvents.emit(EpisodeEvent.Unit)
        } else {
            // The download event goes to _events, not _navigationEvents, and only when a page is
            // present.
            viewModel._uiState.state.value.episodePage?.also {
                viewModel._events.emit(EpisodeEvent.DownloadEvent(it))
            }
        }
    }
}
