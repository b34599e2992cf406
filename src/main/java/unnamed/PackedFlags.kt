package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose layout constraints as their packed value, for the Java lambdas that box and unbox them
 * ([value]) and the Coil size resolver that reads their bounded sides ([packed]).
 */
class PackedFlags(@JvmField val value: Long) {
    val packed: Long
        get() = value

    companion object {
        /** No room at all: both maximums are zero. */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean = Constraints(packed).isZero

        @JvmStatic
        fun hasWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

        @JvmStatic
        fun hasHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

        @JvmStatic
        fun getWidth(packed: Long): Int = Constraints(packed).maxWidth

        @JvmStatic
        fun getHeight(packed: Long): Int = Constraints(packed).maxHeight

        @JvmStatic
        fun maxHeight(packed: Long): Int = Constraints(packed).maxHeight
    }
}
