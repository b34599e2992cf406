package unnamed

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * The lazily made values of the episode page: kind 0 the episode id of the intent (-1 without
 * one), 5 the note sheet, 8 the download progress receiver, 10 the report sheet.
 */
class ActivityValueLambda(private val activity: FilmDetailActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getIntExtra("episodeId", -1)
        5 -> NoteSheet(activity, activity)
        8 -> activity.DownloadBroadCastReceiver()
        10 -> ReportSheet(activity, activity)
        else -> null
    }
}
