package unnamed;

/** Continues a task that succeeded: gives the next task from its result. */
public interface SuccessHandler {
    CachedTask create(Object result);
}
