package unnamed;

/**
 * The Firebase app that realtime config runs for: its name and API key.
 */
public class AppInstance {
    public final String name;
    public final String apiKey;

    public AppInstance(String name, String apiKey) {
        this.name = name;
        this.apiKey = apiKey;
    }
}
