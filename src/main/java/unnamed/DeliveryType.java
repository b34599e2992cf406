package unnamed;

/** How an ad's media is delivered, with the label that its events report. */
public enum DeliveryType {
    PROGRESSIVE("progressive"),
    STREAMING("streaming");

    public final String label;

    DeliveryType(String label) {
        this.label = label;
    }
}
