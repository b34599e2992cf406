package unnamed;

/** The result of a campaign check that the campaign SDK hands back at once; the campaign manager fills it in. */
public class CampaignResult extends CampaignObservable {
}
