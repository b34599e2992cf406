package unnamed;

import java.util.List;

/** One subscription plan as billing describes it: its product id, texts and offers (PlanOffer each). */
public final class PlanItem {
    public final String identifier;
    public final String title;
    public final String description;
    /** Null when the plan has no offer. */
    public final List<PlanOffer> offers;

    public PlanItem(String identifier, String title, String description, List<PlanOffer> offers) {
        this.identifier = identifier;
        this.title = title;
        this.description = description;
        this.offers = offers;
    }
}
