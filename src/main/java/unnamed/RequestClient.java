package unnamed;

/**
 * Makes HTTP calls.
 */
public interface RequestClient extends RequestHost {
    PendingCall newCall(RequestSpec request);
}
