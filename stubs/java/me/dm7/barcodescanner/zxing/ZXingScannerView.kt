// Stand-in for the me.dm7 ZXing scanner view (a camera is a device, so no real preview is run): once
// started, its "camera" sees what the run gives (see com.journeyapps.barcodescanner.CameraInput) and
// hands the code to the result handler, once per start or resume. The short names are the ones the
// app calls: f starts the camera, h stops it, n resumes the preview, a makes the viewfinder.
package me.dm7.barcodescanner.zxing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import barcode.ScanResult
import com.google.zxing.MultiFormatReader
import com.journeyapps.barcodescanner.CameraInput
import com.journeyapps.barcodescanner.Decoder
import me.dm7.barcodescanner.core.ViewFinderView
import viewfinder.ViewFinder

open class ZXingScannerView(context: Context) : FrameLayout(context) {
    fun interface ResultHandler {
        fun handleResult(rawResult: ScanResult)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var resultHandler: ResultHandler? = null
    private var viewFinder: ViewFinder? = null
    var isCameraStarted = false
        private set

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    /** Makes the viewfinder drawn over the preview; subclasses give their own. */
    protected open fun a(context: Context): ViewFinder = ViewFinderView(context)

    /** Starts the camera. */
    fun f() {
        if (viewFinder == null) {
            viewFinder = a(context).also { addView(it.asView()) }
        }
        isCameraStarted = true
        look()
    }

    /** Stops the camera. */
    fun h() {
        isCameraStarted = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    /** Resumes the preview after a result, handing later codes to [handler]. */
    fun n(handler: ResultHandler?) {
        resultHandler = handler
        look()
    }

    private fun look() {
        if (!isCameraStarted) return
        mainHandler.post {
            val handler = resultHandler ?: return@post
            val result = CameraInput.scan(Decoder(MultiFormatReader())) ?: return@post
            resultHandler = null
            handler.handleResult(ScanResult(result.text, result.barcodeFormat))
        }
    }
}
