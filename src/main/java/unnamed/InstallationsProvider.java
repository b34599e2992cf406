package unnamed;

/**
 * Gives the installation id that realtime config requests carry.
 */
public interface InstallationsProvider {
    String getId();
}
