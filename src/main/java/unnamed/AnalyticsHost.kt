package unnamed

import android.os.Bundle

/** What an analytics event reads its parameter values from. */
interface AnalyticsHost {
    fun parameterSource(): Bundle?
}
