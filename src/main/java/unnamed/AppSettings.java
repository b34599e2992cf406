package unnamed;

/** The app's share text and download settings, kept by SettingsStore. */
public interface AppSettings {
    String getShareText();

    void setShareText(String value);

    DownloadMode getDownloadMode();

    void setDownloadMode(DownloadMode downloadMode);

    DownloadQuality getDownloadQuality();
}
