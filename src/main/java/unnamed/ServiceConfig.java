package unnamed;

/**
 * The settings of a backend service client: its base URL and time-outs.
 */
public class ServiceConfig {
    public String baseUrl;
    public long timeoutMillis = 30000L;
}
