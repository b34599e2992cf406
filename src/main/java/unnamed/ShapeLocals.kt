package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's shapes for its Compose screens. */
object ShapeLocals {
    @JvmField val localShapes: ProvidableCompositionLocal<ShapeSet> = staticCompositionLocalOf { ShapeSet() }
}

/** The app's shapes: buttons are fully rounded, as Material 3's are. */
class ShapeSet {
    @JvmField val buttonShape: CornerBasedShape = RoundedCornerShape(50)
}
