package unnamed;

/** One row of the settings list (MovieSettingsFragment): its title and whether its switch is on. */
public final class SettingItem {
    public final String title;
    public boolean enable;

    public SettingItem(String title, boolean enable) {
        this.title = title;
        this.enable = enable;
    }
}
