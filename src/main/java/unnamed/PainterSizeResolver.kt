package unnamed

import androidx.compose.ui.geometry.isUnspecified
import coil3.compose.AsyncImagePainter
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlin.math.roundToInt

/**
 * The size that an image painter's request loads at when the request sets none: the size that the
 * painter is first drawn at (Coil's painter reports it through its private lazyDrawSizeFlow, called
 * by its real name). An unspecified draw size loads the original size; an empty one is waited past.
 */
class PainterSizeResolver(private val painter: AsyncImagePainter) : SizeResolver {
    override suspend fun size(): Size {
        @Suppress("UNCHECKED_CAST")
        val drawSizes = Reflect.call(AsyncImagePainter::class.java, painter, "lazyDrawSizeFlow") as Flow<androidx.compose.ui.geometry.Size>
        return drawSizes.mapNotNull { drawn ->
            when {
                drawn.isUnspecified -> Size.ORIGINAL
                drawn.width >= 0.5f && drawn.height >= 0.5f -> Size(dimension(drawn.width), dimension(drawn.height))
                else -> null
            }
        }.first()
    }

    private fun dimension(px: Float): Dimension =
        if (px.isFinite()) Dimension(px.roundToInt()) else Dimension.Undefined
}
