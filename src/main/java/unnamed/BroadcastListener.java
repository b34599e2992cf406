package unnamed;

import java.util.List;

/** Told of the outcome of a purchase update: its billing result and the purchases (may be null). */
public interface BroadcastListener {
    void notifyResult(BillingResult result, List purchases);
}
