package unnamed;

import java.util.ArrayList;

/**
 * The in-app campaigns of an "inapp" payload: its "campaigns" array, one message per entry, in the
 * payload's order.
 */
public final class InAppCampaigns {
    public final ArrayList<CampaignEntry> entries = new ArrayList<>();

    public static InAppCampaigns parse(AnalyticsParams inapp) throws EventParamException {
        InAppCampaigns campaigns = new InAppCampaigns();
        JsonArray array = inapp.optArray("campaigns");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                campaigns.entries.add(new CampaignEntry(new InAppMessage2(array.getObject(i))));
            }
        }
        return campaigns;
    }
}
