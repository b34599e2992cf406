package unnamed

/**
 * The campaign server's addresses, from the system property "aideal.server" (a run points it at
 * the replacement server in stubs/); this machine's loopback when it is not set.
 */
class AiDealDefaultConfiguration : AiDealConfiguration {
    private val server: String = System.getProperty("aideal.server", "http://127.0.0.1:8089").trimEnd('/')

    override val apiUrl: String = "$server/api/v1/"
    override val socketUrl: String = "$server/"
    override val crashUrl: String = "$server/api/1/item/"
}
