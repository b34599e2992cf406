package unnamed;

/**
 * An HTTP request: its method and URL.
 */
public class RequestSpec {
    public String method = "GET";
    public String url;
}
