package unnamed;

/**
 * The measurement flags that trigger registration reads.
 */
public final class Flags {
    public static final String TRIGGER_RETRY_ENABLED = "measurement.rb.attribution.retry_disposition";
    public static final String ERROR_CLASSIFICATION_ENABLED = "measurement.rb.attribution.improved_retry";

    private Flags() {
    }
}
