package unnamed

/** Why a note is reported: the label the report sheet shows, sent as the report's content. */
enum class ReportReason(val label: String) {
    SPAM("Spam"),
    HARASSMENT("Harassment"),
    SPOILER("Spoiler"),
    OTHER("Other"),
}
