/*
 * Declares how an event emitter is resolved into state with a composer, or into a layout spec.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public interface ComposeResolver {
    ResolvedState resolve(EventEmitter2 eventEmitter2, Composer composer);

    LayoutSpec resolveLayout(EventEmitter2 eventEmitter2);

    @Override
    int hashCode();
}
