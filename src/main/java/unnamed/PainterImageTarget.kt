package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.Image
import coil3.PlatformContext
import coil3.compose.AsyncImagePainter
import coil3.target.Target

/**
 * The target that an image painter's request loads into: when the load starts, the painter shows
 * the loading state with the request's placeholder (Coil's painter keeps its state private, so it
 * is set through its own updateState, called by its real name).
 */
class PainterImageTarget(private val painter: AsyncImagePainter) : Target {
    override fun onStart(placeholder: Image?) {
        val context = painter.input.value.request.context
        Reflect.call(
            AsyncImagePainter::class.java, painter, "updateState",
            AsyncImagePainter.State.Loading(placeholder?.let { painter.toPainter(it, context) })
        )
    }
}

/** The painter that draws [image], with this painter's filter quality (an internal field of Coil's painter, read by its real name). */
fun AsyncImagePainter.toPainter(image: Image, context: PlatformContext): Painter =
    Reflect.callStatic(
        "coil3.compose.ImagePainter_androidKt", "asPainter-55t9-rM", image, context, Reflect.get(this, "filterQuality")
    ) as Painter

/** How the painter scales its content into its bounds (an internal field of Coil's painter, read by its real name). */
val AsyncImagePainter.contentScale: androidx.compose.ui.layout.ContentScale
    get() = Reflect.get(this, "contentScale") as androidx.compose.ui.layout.ContentScale
