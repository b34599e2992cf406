package unnamed

/** What a transaction's QR dialog hears of its transaction: an update, or that it closed. */
interface TxListener {
    fun onTxUpdated()

    fun onTxClosed()
}
