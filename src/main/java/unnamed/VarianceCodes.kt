package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * A type parameter's declared variance as a code, 0 for none: 1 invariant, 2 in, 3 out (the
 * order of kotlin-reflect's Variance, counted from 1).
 */
fun TypeParameterDescriptor.varianceCode(): Int = variance?.let { it.ordinal + 1 } ?: 0

object VarianceCodes {
    /** The variance code as the ordinal of the type checker's TypeVariance (IN, OUT, INV). */
    @JvmStatic
    fun toInt(code: Int): Int = when (Variance.values()[code - 1]) {
        Variance.INVARIANT -> TypeVariance.INV.ordinal
        Variance.IN_VARIANCE -> TypeVariance.IN.ordinal
        Variance.OUT_VARIANCE -> TypeVariance.OUT.ordinal
    }
}
