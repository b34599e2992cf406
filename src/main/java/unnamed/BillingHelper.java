package unnamed;

import java.util.Collections;

/**
 * The plan page's access to billing: the page it reports to (view) and the billing client. A plan
 * query answers on the main thread; a client that is not connected (the stand-in never is)
 * answers with its connection error and no plan.
 */
public final class BillingHelper {
    public final Object view;
    public final ClientBuilder.Client client;

    public BillingHelper(Object view, ClientBuilder.Client client) {
        this.view = view;
        this.client = client;
    }

    /** Asks billing for the plan with this product id; the listener gets the answer. */
    public void queryPlan(String identifier, ResponseListener listener) {
        if (!client.isReady()) {
            BillingResult result = client.getConnectionErrorResult();
            client.getHandler().post(() -> listener.onPlansResponse(result, new PlanList(Collections.emptyList())));
            return;
        }
        // A connected client is never built by the stand-in; a real one queries the product here.
        throw new IllegalStateException("no billing service to query " + identifier);
    }

    /** Starts the purchase of a plan's offer; only a connected client can. */
    public void launchPurchase(PlanItem plan, String offerToken) {
        if (!client.isReady()) {
            throw new IllegalStateException("billing is not connected");
        }
        throw new IllegalStateException("no billing service to buy " + plan.identifier + " with " + offerToken);
    }
}
