package unnamed;

import java.util.ArrayList;

/** The keyed groups that a composition still has to place (Compose's KeyInfo entries). */
public final class KeyedItems {
    public final ArrayList items;

    public KeyedItems(ArrayList items) {
        this.items = items;
    }
}
