package unnamed

import androidx.compose.ui.unit.IntSize

/** Records the height of a laid-out element into an int state (kind 0). */
class SizeRecorder(private val holder: IntStateHolder, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(size: Any) {
        when (kind) {
            0 -> holder.setIntValue((size as IntSize).height)
        }
    }
}
