package unnamed

/** One campaign as the campaign server sends it: its JSON, kept by the campaign manager under its id. */
class CampaignAttributes(val json: String)
