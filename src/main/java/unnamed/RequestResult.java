package unnamed;

/** How a request ended: the push SDK's server calls report SUCCESS or FAILURE. */
public class RequestResult {
    public static final RequestResult SUCCESS = new RequestResult("SUCCESS");
    public static final RequestResult FAILURE = new RequestResult("FAILURE");

    private final String name;

    protected RequestResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
