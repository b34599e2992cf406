package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * The bounds that a bring-into-view call asks for: the provider's part of the child, else the
 * whole child while it is attached (null when it is not).
 */
class TargetBoundsLambda(
    @JvmField val modifier: BringIntoViewModifier,
    @JvmField val target: LayoutCoordinates?,
    @JvmField val provider: BoundsProvider?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        provider?.invoke()?.let { return it }
        val child = target ?: return null
        return if (child.isAttached) child.size.toSize().toRect() else null
    }
}
