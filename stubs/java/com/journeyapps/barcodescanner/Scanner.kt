// Stand-in for the barcode scanner views of zxing-android-embedded (a camera is a device, so no real
// preview is run): while previewing, the "camera" sees the image file named by the system property
// scanner.standin.image, decoded with ZXing core, or the text of scanner.standin.text, and hands the
// result to the app's callback once per start. The short names f, d, j are the ones the app calls.
package com.journeyapps.barcodescanner

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.Reader
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/** What the stand-in camera sees: a run sets one of these system properties. */
object CameraInput {
    const val IMAGE_PROPERTY = "scanner.standin.image"
    const val TEXT_PROPERTY = "scanner.standin.text"

    /** The luminance of the image file that the run names, or null when it names none or it is unreadable. */
    @JvmStatic
    fun frame(): LuminanceSource? {
        val path = System.getProperty(IMAGE_PROPERTY) ?: return null
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    }

    /** The code seen: the image decoded with [decoder], else the text that the run gives. */
    @JvmStatic
    fun scan(decoder: Decoder): Result? {
        frame()?.let { source -> decoder.decode(source)?.let { return it } }
        val text = System.getProperty(TEXT_PROPERTY) ?: return null
        return Result(text, text.toByteArray(), emptyArray(), BarcodeFormat.QR_CODE)
    }
}

open class Decoder(private val reader: Reader) {
    open fun decode(source: LuminanceSource): Result? = try {
        reader.decode(BinaryBitmap(HybridBinarizer(source)))
    } catch (e: Exception) {
        null
    } finally {
        reader.reset()
    }
}

fun interface DecoderFactory {
    fun createDecoder(baseHints: Map<DecodeHintType, *>): Decoder
}

class BarcodeResult(val result: Result) {
    val text: String get() = result.text
    val barcodeFormat: BarcodeFormat get() = result.barcodeFormat
    override fun toString(): String = result.text
}

interface BarcodeCallback {
    fun barcodeResult(result: BarcodeResult)
    fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}

open class CameraPreview(context: Context) : FrameLayout(context) {
    protected val mainHandler = Handler(Looper.getMainLooper())
    var isPreviewActive: Boolean = false
        private set

    open fun resume() {
        isPreviewActive = true
    }

    open fun pause() {
        isPreviewActive = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun f() = resume()
    fun d() = pause()
}

open class BarcodeView(context: Context) : CameraPreview(context) {
    private var decoderFactory: DecoderFactory = DecoderFactory { Decoder(MultiFormatReader()) }
    private var callback: BarcodeCallback? = null
    private var continuous = false

    fun setDecoderFactory(factory: DecoderFactory) {
        decoderFactory = factory
    }

    fun decodeContinuous(callback: BarcodeCallback) {
        this.callback = callback
        continuous = true
        lookIfPreviewing()
    }

    fun decodeSingle(callback: BarcodeCallback) {
        this.callback = callback
        continuous = false
        lookIfPreviewing()
    }

    fun j(callback: BarcodeCallback) = decodeContinuous(callback)

    fun stopDecoding() {
        callback = null
    }

    override fun resume() {
        super.resume()
        lookIfPreviewing()
    }

    private fun lookIfPreviewing() {
        if (!isPreviewActive || callback == null) return
        mainHandler.post {
            val current = callback ?: return@post
            val result = CameraInput.scan(decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())) ?: return@post
            if (!continuous) callback = null
            current.barcodeResult(BarcodeResult(result))
        }
    }
}
