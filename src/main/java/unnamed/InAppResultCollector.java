package unnamed;

/**
 * Takes the in-app results collected for an object under some event parameters.
 */
public interface InAppResultCollector {
    void onResults(CollectContext context, CollectKey key, java.util.Collection results);
}
