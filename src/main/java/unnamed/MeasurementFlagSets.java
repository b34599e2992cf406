package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * The analytics flags that MixedUtilities.a reads (kind 28 the service's, any other kind the
 * client's): each set is loaded once, and a flag gives its value through a. No flag server is
 * reached, so each flag keeps its default.
 */
public final class MeasurementFlagSets {
    /** One flag: its name and value. */
    public static final class Flag {
        public final String name;
        private final Object value;

        Flag(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }

    public static final Supplier SERVICE_FLAGS = Suppliers.memoize(() -> new Flag[] {MeasurementFlagSets.SERVICE_ENABLED});
    public static final Supplier CLIENT_FLAGS = Suppliers.memoize(() -> new Flag[] {MeasurementFlagSets.CLIENT_ENABLED});
    public static final Flag SERVICE_ENABLED = new Flag("measurement.service.enabled", Boolean.FALSE);
    public static final Flag CLIENT_ENABLED = new Flag("measurement.client.enabled", Boolean.FALSE);

    private MeasurementFlagSets() {
    }
}
