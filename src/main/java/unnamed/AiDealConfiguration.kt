package unnamed

/** Where the campaign SDK finds its server: the HTTP base of config.json and campaign.json, the socket's base, and where crash reports go. */
interface AiDealConfiguration {
    val apiUrl: String
    val socketUrl: String
    val crashUrl: String
}
