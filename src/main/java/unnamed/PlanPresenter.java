package unnamed;

/**
 * The plan page's presenter: its billing helper (null when billing cannot be used on this device)
 * and the id of the plan whose purchase was started, which the billing answer is matched to.
 */
public final class PlanPresenter extends BasePresenter {
    public final BillingHelper billingHelper;
    public String selectedPlanId;

    public PlanPresenter(ActivityRef view, BillingHelper billingHelper) {
        super(view);
        this.billingHelper = billingHelper;
    }
}
