/*
 * Models the QR code reply: a nested token, its expiry kept as a raw string and a refresh
 * interval, all nullable.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetQRCodeResponse(
    @SerializedName("qr_data")
    val qrData: QrData?
) {
    data class QrData(
        @SerializedName("expired_at")
        val expiredAt: String?,
        @SerializedName("refresh_interval")
        val refreshInterval: Int?,
        @SerializedName("token")
        val token: String?
    )
}
