package unnamed

import ist.giloo.android.data.model.request.NftTxIdRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The QR code page's refresh (kind 2 of the merged QR blocks), run by CoroutineLauncher: after the
 * refresh interval (seconds) that the last code gave, the code of the page's ticket (its "txId"
 * argument, as the ticket dialog takes it) is asked for again, and the answer is drawn by
 * ApiResultCallback kind 6.
 */
class QrCodeRefresh(
    @JvmField val fragment: QRCodeFragment,
    @JvmField val intervalSeconds: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val body: suspend () -> Any? = {
        delay(intervalSeconds * 1000L)
        val presenter = fragment.presenter
        val txId = fragment.arguments?.getString("txId")
        if (presenter != null && txId != null && presenter.isViewAttached()) {
            val callback = ApiResultCallback(presenter, 6)
            presenter.dataSource.eventService.getQrCode(NftTxIdRequest(txId))
                .subscribeOn(SchedulerProvider.ioScheduler())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(callback)
            presenter.disposables.add(callback)
        }
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}
