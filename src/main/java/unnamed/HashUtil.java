package unnamed;

import java.util.List;

/** The hash chain step of the generated hashCode methods for a list field. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Folds the list's hash into the running hash: (acc + list.hashCode()) * multiplier. */
    public static int hashList(int acc, int multiplier, List list) {
        return (acc + list.hashCode()) * multiplier;
    }
}
