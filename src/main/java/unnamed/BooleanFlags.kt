package unnamed

import android.util.SparseBooleanArray

/** A fixed set of int flags, built by DelegatingSink's add and build. */
class BooleanFlags(private val flags: SparseBooleanArray) {
    fun contains(flag: Int): Boolean = flags.get(flag)

    fun size(): Int = flags.size()

    /** The flag at index, in ascending order. */
    fun get(index: Int): Int = flags.keyAt(index)
}
