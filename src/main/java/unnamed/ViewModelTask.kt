package unnamed

import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.request.AddNoteReportRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reporting a note: kind 24 keeps the note and opens the report sheet (a guest is sent to log in),
 * kind 22 sends the report with the reason chosen there.
 */
class ViewModelTask(private val model: FilmDetailViewModel, private val value: Any?, private val completion: Continuation<*>?,
                    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 24) {
            if (!model.dataSource.isLoggedIn) {
                model.loginRequests.emit(Unit)
                return
            }
            model.reportTarget = value as Note
            model.reportRequests.emit(value)
            return
        }
        val note = model.reportTarget ?: return
        val reason = value as ReportReason? ?: return
        val request = AddNoteReportRequest(reason.label, note.id)
        if (model.callRx { model.dataSource.api.addNoteReport(request).blockingFirst() } != null) {
            model.reportTarget = null
            model.snackbars.emit(ist.giloo.android.R.string.report_sent)
        }
    }
}
