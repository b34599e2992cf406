package unnamed;

/** Told of a billing call's result and what it returned. */
public interface BillingResultResultCallback {
    void onResult(BillingResult result, ResultWrapper value);
}
