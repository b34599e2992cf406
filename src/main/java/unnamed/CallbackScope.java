package unnamed;

/**
 * The callbacks of a scope: told of changed and attached keys and of lookups, and asked for the
 * callbacks of a key or of an execution context.
 */
public interface CallbackScope {
    void onKeyChanged(Key key, Object value);

    Callbacks getCallbacks(Key key);

    void onAttach(Key key, ContextElement element);

    CallbackScope findCallbacks(ExecutionContext context, Key key);

    void onLookup(Key key, ExecutionContext context, Key found);
}
