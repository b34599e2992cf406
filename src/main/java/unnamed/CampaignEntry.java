package unnamed;

/** One entry of the in-app campaigns that the app hands the SDK: the message it carries. */
public final class CampaignEntry {
    public final InAppMessage2 message;

    public CampaignEntry(InAppMessage2 message) {
        this.message = message;
    }
}
