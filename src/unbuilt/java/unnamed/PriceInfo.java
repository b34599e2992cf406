/*
 * Holds a price amount, its currency, extra bundle data and the price's origin; all four fields
 * are final and set once in the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PriceInfo {

    public final BigDecimal amount;

    public final Currency currency;

    public final Bundle extras;

    public final PriceOrigin origin;

    public PriceInfo(BigDecimal amount, Currency currency, Bundle extras, PriceOrigin origin) {
        this.amount = amount;
        this.currency = currency;
        this.extras = extras;
        this.origin = origin;
    }
}
