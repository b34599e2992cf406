package unnamed;

/** The preferred quality of a download; its ordinal is stored (low up to 980 px wide, medium up to 1700, high above). */
public enum DownloadQuality {
    LOW,
    MEDIUM,
    HIGH
}
