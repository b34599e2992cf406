package unnamed;

/** Over which networks downloads run; its ordinal is stored. */
public enum DownloadMode {
    WIFI_ONLY,
    FULL
}
