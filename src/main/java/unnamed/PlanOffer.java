package unnamed;

import java.util.ArrayList;

/** An offer of a plan: the token a purchase names it by, and its pricing phases in order. */
public final class PlanOffer {
    public final String offerToken;
    public final Pricing pricing;

    public PlanOffer(String offerToken, ArrayList<PricingPhase> phases) {
        this.offerToken = offerToken;
        this.pricing = new Pricing(phases);
    }

    /** The pricing phases of an offer (a trial phase, then the regular price, ...). */
    public static final class Pricing {
        public final ArrayList<PricingPhase> phases;

        public Pricing(ArrayList<PricingPhase> phases) {
            this.phases = phases == null ? new ArrayList<>() : phases;
        }
    }
}
