package unnamed

import android.os.Bundle

/** Gives the parameters of an analytics event as a Bundle. */
interface EventParameterSource {
    fun getEventParameters(): Bundle

    fun getParameters(): Bundle
}
