package unnamed;

/** Records a billing result with the code of the call that gave it. */
public interface BillingDelegate {
    void reportResult(int code, int requestCode, BillingResult result);
}
