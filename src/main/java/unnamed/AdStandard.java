/*
 * Enum of ad standards, each holding the lowercase string that toString returns.
 */
package unnamed;

public enum AdStandard {
    VAST("vast"),
    VMAP("vmap"),
    VPAID("vpaid"),
    UNKNOWN("unknown");

    public final String value;

    AdStandard(String str) {
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }
}
