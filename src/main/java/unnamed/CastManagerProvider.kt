package unnamed

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/** Lazily made values of a screen; kind 3 is the cast context of a BaseActivity (v2). */
class CastManagerProvider(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> CastContext.getSharedInstance(target as Context)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
