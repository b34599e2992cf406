package unnamed

/** Told the reason chosen in a report sheet. */
interface ReportListener {
    fun onReportSelected(reason: ReportReason?)
}
