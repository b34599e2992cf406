package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Compose's MeasurePolicy in a form that Java classes can implement: Compose's measure takes its
 * constraints as an inline class, so its JVM name is mangled; a policy here measures with the
 * constraints as their packed long, and the mangled override hands on to it. The intrinsic
 * measurements are Compose's own, which Java classes override as they are.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, packedConstraints(constraints))
}

// The packed value of Constraints is internal to Compose; its boxed form hands it out.
private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

private fun packedConstraints(constraints: Constraints): Long = unboxConstraints.invoke(constraints) as Long
