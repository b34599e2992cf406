package unnamed;

/** The application that a cast device runs: its id and name. */
public final class AppMetadata {
    public final String applicationId;
    public final String name;

    public AppMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }
}
