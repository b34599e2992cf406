/*
 * Immutable error state for a painter-based image: pairs the painter to draw, which may be null,
 * with the Coil error result, and gives the pair value equality.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;
public final class ErrorResult extends PainterState {

    public final Painter painter;

    public final coil3.request.ErrorResult result;

    public ErrorResult(Painter painter, coil3.request.ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) obj;
                // The painter is compared in a null-tolerant way and the result with plain equals,
                // so result is expected to be non-null.
                if (Intrinsics.areEqual(this.painter, errorResult.painter) && this.result.equals(errorResult.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter imagePainter = this.painter;
        // A null painter counts as 0, so hash = result hash + 31 × painter hash.
        return this.result.hashCode() + ((imagePainter == null ? 0 : imagePainter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
