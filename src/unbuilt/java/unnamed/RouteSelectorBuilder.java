/*
 * Accumulates entries in the categories list, then builds a RouteSelector from it, exports it as a
 * HeaderSet or computes a rating from it. The same list is read in three shapes: distinct category
 * strings, alternating name/value string pairs, and UsageRatio elements. An instance must
 * therefore be filled in the shape its readers expect. Some constructors leave categories null,
 * and only addCategories and build handle that case.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class RouteSelectorBuilder {
    public ArrayList categories;

    /**
     * Constructs a media route selector with the contents of the specified
     * selector as a baseline.
     *
     * @param selector The selector whose contents are to be copied.  Must not be null.
     */
    public RouteSelectorBuilder(RouteSelector selector) {
        if (selector == null) {
            ErrorReporter.reportIllegalArgument("selector must not be null");
            // throw null ends the constructor here even if reportIllegalArgument returns normally.
            throw null;
        }
        selector.ensureCategories();
        // An empty selector leaves categories null, so build() on an unchanged copy returns
        // RouteSelector.EMPTY.
        if (!selector.categories.isEmpty()) {
            categories = new ArrayList<>(selector.categories);
        }
    }

    public void addValidatedPair(String name, String value) {
        name.getClass();
        value.getClass();
        ExtensionUtils.checkName(name);
        ExtensionUtils.checkValue(value, name);
        addPair(name, value);
    }

    public void addCategories(ArrayList list) {
        // The list is created on the first non-null string, and a string already present is
        // skipped, so each category appears once. A null entry is reported and stops the loop, but
        // strings added before it are kept.
        if (!list.isEmpty()) {
            for (String s : (ArrayList<String>) list) {
                if (s != null) {
                    if (categories == null) {
                        categories = new ArrayList<>();
                    }
                    if (!categories.contains(s)) {
                        categories.add(s);
                    }
                    continue;
                }
                ErrorReporter.reportIllegalArgument("category must not be null");
                return;
            }
        }
    }

    public void addPair(String name, String value) {
        name.getClass();
        value.getClass();
        ArrayList categories = this.categories;
        categories.add(name);
        // Pairs are stored flat, with the name at an even index 2k and its trimmed value at 2k+1.
        categories.add(StringUtils.trim(value).toString());
    }

    public void addHeader(String name, String value) {
        name.getClass();
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // Header names may use only printable ASCII from '!' (0x21) through '~' (0x7e). A
                // space, a control character or a non-ASCII character is reported with its code
                // and index, and nothing is added.
                if ('!' > c || c >= '\u007f') {
                    ErrorReporter.reportInvalidInput(jd8.h("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    return;
                }
            }
            addPair(name, value);
            return;
        }
        // An empty name is reported and nothing is added.
        ErrorReporter.reportIllegalArgument("name is empty");
    }

    public Float averageRating() {
        ArrayList categories = this.categories;
        if (categories.isEmpty()) {
            return null;
        }
        ArrayList values2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categories, 10));
        Iterator iterator2 = categories.iterator();
        while (iterator2.hasNext()) {
            // Each element is read as a UsageRatio, and all their ratio() values are collected
            // before averaging.
            values2.add(((UsageRatio) iterator2.next()).ratio());
        }
        Iterator valueIterator = values2.iterator();
        double total = 0.0;
        int count = 0;
        while (valueIterator.hasNext()) {
            total += (double) ((Number) valueIterator.next()).floatValue();
            // count turning negative after ++ means the int count overflowed.
            if (++count < 0) {
                CollectionUtils2.throwCountOverflow();
                throw null;
            }
        }
        // The mean ratio is scaled by 8; for example, ratios 0.5 and 0.75 average 0.625 and give
        // 5.0. An empty list already returned null, so the count-zero NaN case does not arise
        // here.
        return (float) ((count == 0 ? Double.NaN : total / count) * 8.0);
    }

    public Float averageFiltered() {
        ArrayList categories = this.categories;
        ArrayList filterList = new ArrayList<>();
        for (UsageRatio videoQualityScore : (ArrayList<UsageRatio>) categories) {
            videoQualityScore.getClass();
        }
        ArrayList values2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filterList, 10));
        Iterator iterator2 = filterList.iterator();
        if (iterator2.hasNext()) {
            ((UsageRatio) iterator2.next()).getClass();
            throw null;
        }
        if (values2.isEmpty()) {
            return null;
        }
        return (float) CollectionMath.average(values2);
    }

    public HeaderSet toStringArray() {
        // The array holds names and values interleaved, in the layout written by addPair.
        return new HeaderSet((String[]) categories.toArray(new String[0]));
    }

    public RouteSelector build() {
        // A builder whose list was never created gives the shared EMPTY selector. Otherwise the
        // same list goes into the bundle under "controlCategories" and is also passed to the
        // selector.
        if (categories == null) {
            return RouteSelector.EMPTY;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        return new RouteSelector(bundle, categories);
    }

    // Removes every name/value pair whose name matches, ignoring case.
    public void removeCategory(String str) {
        ArrayList categories = this.categories;
        // Both removals use index i because the value shifts down into i once the name is removed.
        // i -= 2 cancels the loop's += 2, so the pair that moved into i is checked next.
        for (int i = 0; i < categories.size(); i += 2) {
            if (str.equalsIgnoreCase((String) categories.get(i))) {
                categories.remove(i);
                categories.remove(i);
                i -= 2;
            }
        }
    }

    public synchronized void clear() {
        categories.clear();
    }

    public RouteSelectorBuilder() {
        // 20 is only the starting capacity; the list grows as pairs are added.
        categories = new ArrayList<>(20);
    }

    /**
     * Leaves categories null; addCategories creates the list on first use, but the pair and rating
     * methods need it set first.
     */
    public RouteSelectorBuilder(int i) {}
}
