package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ist.giloo.android.data.model.request.NftTxIdRequest
import ist.giloo.android.data.model.response.GetQRCodeResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The QR code of one NFT transaction (its event ticket): loadTx fetches it from the backend,
 * checkTransaction fetches it again once the shown one runs out.
 */
class TxViewModel : ViewModel() {
    val qrData = MutableStateFlow<GetQRCodeResponse.QrData?>(null)
    private val disposables = CompositeDisposable()

    fun loadTx(txId: String) {
        val api = AppDataSource.getInstance().serverSettings.get(EventApi::class.java)
        disposables.add(
            api.getQrCode(NftTxIdRequest(txId))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe({ result -> qrData.value = result.data?.qrData }, { qrData.value = null })
        )
    }

    fun checkTransaction(txId: String) = loadTx(txId)

    override fun onCleared() {
        disposables.dispose()
    }
}
