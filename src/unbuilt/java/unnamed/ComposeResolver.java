package unnamed;

/**
 * Resolves state and layout for an event emitter.
 */
public interface ComposeResolver {
    ResolvedState resolve(EventEmitter2 eventEmitter2, ActionContext composer);

    LayoutSpec resolveLayout(EventEmitter2 eventEmitter2);

    @Override
    int hashCode();
}
