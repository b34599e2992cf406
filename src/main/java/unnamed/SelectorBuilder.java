/*
 * Builds a DiscoverySelector from a starting selector's categories plus any added later, keeping
 * each category once in first-added order; with no categories it yields DiscoverySelector.DEFAULT.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds a media route selector: it starts from a selector's categories and adds others, each once.
 */
public final class SelectorBuilder {
    private final ArrayList<String> categories = new ArrayList<>();

    public SelectorBuilder(DiscoverySelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        addCategories(selector.getCategories());
    }

    public SelectorBuilder addCategories(Collection<String> added) {
        if (added == null) {
            throw new IllegalArgumentException("categories must not be null");
        }
        // A null category throws partway through, after earlier ones from the same collection have
        // already been added.
        for (String category : added) {
            if (category == null) {
                throw new IllegalArgumentException("category must not be null");
            }
            // The contains check keeps duplicates out, so adding [a, b] then [b, c] leaves [a, b,
            // c].
            if (!this.categories.contains(category)) {
                this.categories.add(category);
            }
        }
        return this;
    }

    public DiscoverySelector build() {
        if (this.categories.isEmpty()) {
            return DiscoverySelector.DEFAULT;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DiscoverySelector.KEY_CONTROL_CATEGORIES, this.categories);
        return new DiscoverySelector(bundle, new ArrayList<>(this.categories));
    }
}
