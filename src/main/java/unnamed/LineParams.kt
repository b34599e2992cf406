package unnamed

/** The query parameters of a LINE link that the push SDK reports with its "qg_line_click" event. */
object LineParams {
    @JvmField
    val KEYS = arrayOf("_lnuid", "_lnchid", "aiqua_attr", "aiq_id_line_not_follower", "qg_not_follower")
}
