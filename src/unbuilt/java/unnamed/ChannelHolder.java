/*
 * Holds a single campaign job in a final field and does nothing else.
 */
package unnamed;

public final class ChannelHolder {
    public final CampaignJob delegate;

    public ChannelHolder(CampaignJob campaignJob) {
        this.delegate = campaignJob;
    }
}
