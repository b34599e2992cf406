/*
 * Holds one raw-typed, mutable ArrayList in a final public field that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
