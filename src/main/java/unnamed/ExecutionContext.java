package unnamed;

/**
 * The context that callbacks are looked up in.
 */
public interface ExecutionContext {
}
