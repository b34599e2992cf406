package unnamed

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.v2.Note
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Episode playback check coordinator class for handling playback validation logic.
 *
 * @param viewModel     the EpisodeViewModel instance for accessing shared state
 * @param checkLicense  flag indicating if the license end date and the offline item are checked
 * @param wasPremium    flag indicating if the network prompt is skipped
 * @param note          the note associated with the playback
 * @param position      the position passed on with the player signal
 */
class EpisodePlaybackCheck(
    private val viewModel: EpisodeViewModel,
    private val checkLicense: Boolean,
    private val wasPremium: Boolean,
    private val note: Note?,
    private val position: Int
) {

    /**
     * Executes the playback check logic.
     */
    suspend fun run() {
        // The episode is read once here; later steps re-read the state because it may change while
        // suspended.
        val ep = viewModel.episodeState.state.value.episode
        if (ep != null) {
            viewModel.episodeFlow.emit(EpisodeSignal.EpisodeLoaded(ep))

            if (checkLicense) {
                val flowScope = viewModel.stateFlow
                while (true) {
                    val oldState = flowScope.value
                    val items = viewModel.apiClient.loadEpisodes().first()
                    val id = ep.positiveVideoId
                    // With no positive video id the download item is cleared to null rather than
                    // kept.
                    val item = if (id != null) items?.firstOrNull { it.downloadId == id } else null
                    // Compare-and-set retries on a concurrent update so the download item is
                    // written without losing other state changes; the item is reloaded on each
                    // retry.
                    if (flowScope.compareAndSet(oldState, oldState.copy(downloadItem = item))) {
                        break
                    }
                }
            }
        }

        // When not ready, a refresh is signalled and no further checks run.
        val isReady = viewModel.readyFlow.first()
        if (!isReady) {
            viewModel.playerFlow.emit(EpisodeSignal.RefreshSignal)
            return
        }

        val db = viewModel.apiClient.fetchEpisodes().data
        val ctx = viewModel.apiClient
        val result = FetchData(db, ctx, 1).first()
        // The network prompt applies only when the license is not checked; a premium flag skips
        // it.
        if (!checkLicense && result == FetchResult.WIFI) {
            if (!wasPremium) {
                viewModel.paymentFlow.emit(EpisodeSignal.PaymentPromptSignal)
                return
            }
        }

        if (checkLicense) {
            val endDateStr = viewModel.episodeState.state.value.episode?.licenseEndDate
            val locale = Locale.getDefault()
            // The trailing Z is matched as a literal, so the date is read in the default time
            // zone, not UTC.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            val licenseEndDate = endDateStr?.let { sdf.parse(it) }
            val now = Calendar.getInstance().time
            // A missing or unparsable end date counts as expired, as does an end date equal to
            // now.
            if (licenseEndDate == null || !licenseEndDate.after(now)) {
                viewModel.messageChannel.send(ResourceMessage(R.string.manga_ad_gift_overdue, null))
                return
            }
        }

        if (note != null) {
            val current = viewModel.episodeState.state.value.episode
            // Only a canPlay of exactly true passes; null is treated as not playable.
            if (current != null && current.canPlay != true) {
                val paymentLimit = current.paymentLimit
                viewModel.paymentFlow.emit(EpisodeSignal.PaymentLimitEvent(note, paymentLimit))
                return
            }
        }

        // Playback is silently skipped when the episode or its positive video id is absent.
        val ep2 = viewModel.episodeState.state.value.episode ?: return
        val posId = ep2.positiveVideoId ?: return
        val item = if (checkLicense) viewModel.episodeState.state.value.downloadItem else null
        viewModel.playerFlow.emit(EpisodeSignal.PlayerSignal(posId.toInt(), position, item))
        return
    }
}
