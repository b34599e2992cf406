/*
 * Wraps a discovery selector and an active-scan flag in a Bundle, which is the stored form of the
 * request. The selector field is a lazily restored cache of the bundled selector. One constructor
 * builds the bundle and the other adopts an existing one. equals, hashCode and toString call
 * resolveSelector first, so the cache is filled before they read it.
 */
package unnamed;

import android.os.Bundle;

public final class DiscoveryRequest {
    public final Bundle bundle;
    public DiscoverySelector selector;

    public DiscoveryRequest(DiscoverySelector selector, boolean activeScan) {
        if (selector == null) {
            Logger2.onNullArgument("selector must not be null");
            // A null selector is reported first, then throw null raises a NullPointerException.
            throw null;
        }
        Bundle bundle = new Bundle();
        this.bundle = bundle;
        this.selector = selector;
        bundle.putBundle("selector", selector.bundle);
        bundle.putBoolean("activeScan", activeScan);
    }

    /**
     * Adopts the bundle as is; selector stays null until resolveSelector reads it back.
     */
    public DiscoveryRequest(Bundle bundle) {
        this.bundle = bundle;
    }

    // Restores the selector from the bundle, falling back to the default one.
    public final void resolveSelector() {
        if (this.selector == null) {
            DiscoverySelector b = DiscoverySelector.fromBundle(this.bundle.getBundle("selector"));
            this.selector = b;
            if (b == null) {
                this.selector = DiscoverySelector.DEFAULT;
            }
        }
    }

    public final boolean isActiveScan() {
        return this.bundle.getBoolean("activeScan");
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DiscoveryRequest)) {
            return false;
        }
        DiscoveryRequest request = (DiscoveryRequest) other;
        resolveSelector();
        DiscoverySelector selector1 = this.selector;
        request.resolveSelector();
        return selector1.equals(request.selector) && isActiveScan() == request.isActiveScan();
    }

    @Override
    public final int hashCode() {
        resolveSelector();
        // XOR with 1 flips only the low bit, so requests with equal selectors get different hashes
        // exactly when their scan flags differ.
        return selector.hashCode() ^ (isActiveScan() ? 1 : 0);
    }

    @Override
    public final String toString() {
        resolveSelector();
        String selector = String.valueOf(this.selector);
        boolean isActiveScan = isActiveScan();
        resolveSelector();
        DiscoverySelector selector2 = this.selector;
        // The request counts as valid when the selector's entries, loaded by ensureEntries,
        // contain no null.
        selector2.ensureEntries();
        boolean isValid = !selector2.entries.contains(null);
        return "DiscoveryRequest{ selector=" + selector + ", activeScan=" + isActiveScan + ", isValid=" + isValid + " }";
    }
}
