// Stand-in for the scan result of the me.dm7 barcode scanner (outside code under a short package
// name in the app): the text of a code that the stand-in scanner view saw.
package barcode

import com.google.zxing.BarcodeFormat

class ScanResult(val text: String, val barcodeFormat: BarcodeFormat) {
    override fun toString(): String = text
}
