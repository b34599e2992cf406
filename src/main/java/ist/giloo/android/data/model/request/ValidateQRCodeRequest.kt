package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/** A scanned QR code, checked against one event. */
data class ValidateQRCodeRequest(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("qr_code") val qrCode: String,
)
