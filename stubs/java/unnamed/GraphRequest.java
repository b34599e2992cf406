package unnamed;

/**
 * Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): a Graph API request, its
 * path and the access token it is made with. Nothing sends it.
 */
public final class GraphRequest {
    public final AppConstants accessToken;
    public final String graphPath;

    public GraphRequest(AppConstants accessToken, String graphPath) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
    }

    @Override
    public String toString() {
        return "{Request:  accessToken: " + (this.accessToken == null ? "null" : this.accessToken) + ", graphPath: " + this.graphPath + "}";
    }
}
