package unnamed;

/** The billing results the client reports by itself. */
public final class BillingErrors {
    public static final BillingResult DEFAULT_RESULT = new BillingResult(6, "An internal error occurred.");

    private BillingErrors() {
    }

    public static BillingResult create(Integer responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
