package unnamed;

/**
 * The state of an image painter's request (Coil's AsyncImagePainter.State): the painter it draws
 * with, if any.
 */
public abstract class PainterState {
    public abstract androidx.compose.ui.graphics.painter.Painter getPainter();
}
