/*
 * Holds a SettingsData and a CampaignJob together, with both references fixed at construction.
 */
package unnamed;

public final class ConfigPair {
    public final SettingsData settings;
    public final CampaignJob provider;

    public ConfigPair(SettingsData settings, CampaignJob provider) {
        this.settings = settings;
        this.provider = provider;
    }
}
