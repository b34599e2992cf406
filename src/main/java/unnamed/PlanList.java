package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The plans that a plan query found (PlanItem each), in billing's order. */
public final class PlanList {
    public final List<PlanItem> items;

    public PlanList(List<PlanItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }
}
