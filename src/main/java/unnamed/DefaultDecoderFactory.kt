/*
 * Gives the barcode scanner decoders that look for QR codes only, using ZXing's MultiFormatReader.
 */
package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.journeyapps.barcodescanner.Decoder
import com.journeyapps.barcodescanner.DecoderFactory

/** The event QR scanner's decoders: ZXing's reader, set to QR codes. */
class DefaultDecoderFactory : DecoderFactory {
    override fun createDecoder(baseHints: Map<DecodeHintType, *>): Decoder {
        // The hints are copied, so the caller's map is never changed.
        val hints = HashMap<DecodeHintType, Any?>(baseHints)
        // Replaces any formats the caller asked for with QR_CODE alone.
        hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
        return Decoder(MultiFormatReader().apply { setHints(hints) })
    }
}
