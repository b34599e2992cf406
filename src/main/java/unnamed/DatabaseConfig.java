package unnamed;

/**
 * The measurement service's database settings: the logs it reports its database checks to.
 */
public final class DatabaseConfig {
    public final DiagnosticLogger logger;
    public final DiagnosticLogger diagnostics;

    public DatabaseConfig(DiagnosticLogger logger, DiagnosticLogger diagnostics) {
        this.logger = logger;
        this.diagnostics = diagnostics;
    }
}
