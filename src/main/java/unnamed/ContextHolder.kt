package unnamed

import android.content.Context

/** A context kept for later use; [kind] tells its holders apart (4: the SDK's storage, 7: analytics). */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int) {
    constructor(context: Context, kind: Byte) : this(context, kind.toInt())

    constructor(context: Context) : this(context, 0)
}
