package unnamed;

/**
 * Where a request is made from: it gives the looper information that the request's start
 * message carries.
 */
public interface LoopSource {
    LoopInfo newLoopInfo();
}
