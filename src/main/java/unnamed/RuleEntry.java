package unnamed;

/** One rules file that the server lists: its name, version and where to download it. */
public final class RuleEntry {
    public final String name;
    public final String version;
    public final String downloadUrl;

    public RuleEntry(String name, String version, String downloadUrl) {
        this.name = name;
        this.version = version;
        this.downloadUrl = downloadUrl;
    }
}
