package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A media route selector: the control categories that a discovery asks for, kept in its bundle
 * (as mediarouter's MediaRouteSelector keeps them) and read back on first use.
 */
public final class DiscoverySelector {
    public static final String KEY_CONTROL_CATEGORIES = "controlCategories";
    public static final DiscoverySelector DEFAULT = new DiscoverySelector(new Bundle(), new ArrayList<>());

    public final Bundle bundle;
    public List<String> entries;

    public DiscoverySelector(Bundle bundle, List<String> entries) {
        this.bundle = bundle;
        this.entries = entries;
    }

    /** The selector kept in a bundle, or null for no bundle. */
    public static DiscoverySelector fromBundle(Bundle bundle) {
        return bundle == null ? null : new DiscoverySelector(bundle, null);
    }

    public void ensureEntries() {
        if (this.entries == null) {
            ArrayList<String> list = this.bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
            this.entries = list == null || list.isEmpty() ? new ArrayList<>() : list;
        }
    }

    public List<String> getCategories() {
        ensureEntries();
        return new ArrayList<>(this.entries);
    }

    public boolean isEmpty() {
        ensureEntries();
        return this.entries.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DiscoverySelector)) {
            return false;
        }
        ensureEntries();
        DiscoverySelector selector = (DiscoverySelector) other;
        selector.ensureEntries();
        return this.entries.equals(selector.entries);
    }

    @Override
    public int hashCode() {
        ensureEntries();
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "MediaRouteSelector{ controlCategories=" + getCategories() + " }";
    }
}
