// Stand-in for a piece of the Facebook SDK's suggested events (not served): a click whose event
// was predicted before is logged under that event's name, with the clicked button's text, through
// the SDK's internal event logger (which keeps it in memory and sends nothing).
package unnamed

import android.os.Bundle

object MetricReporter {
    @JvmStatic
    fun report(eventName: String, buttonText: String, dense: FloatArray) {
        val params = Bundle()
        params.putString("_button_text", buttonText)
        InternalEventLogger(AppContextProvider.getApplicationContext(), null).logEvent(eventName, params)
    }
}
