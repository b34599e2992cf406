package ist.giloo.android.data.model.response

import unnamed.c57

data class GetQRCodeResponse(
    @c57("qr_data")
    val qrData: QrData?
) {
    /**
     * Every field is nullable, and expiredAt stays an unparsed String.
     */
    data class QrData(
        @c57("expired_at")
        val expiredAt: String?,
        @c57("refresh_interval")
        val refreshInterval: Int?,
        @c57("token")
        val token: String?
    )
}
