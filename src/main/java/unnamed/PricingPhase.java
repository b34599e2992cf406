package unnamed;

/** One pricing phase of an offer: its price in millionths of the currency, billing period and currency code. */
public final class PricingPhase {
    public final long priceMicros;
    public final String interval;
    public final String currency;

    public PricingPhase(long priceMicros, String interval, String currency) {
        this.priceMicros = priceMicros;
        this.interval = interval;
        this.currency = currency;
    }
}
