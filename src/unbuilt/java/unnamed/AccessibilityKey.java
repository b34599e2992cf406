/*
 * Holds a string key, a two-argument function called options, and an enabled flag. The
 * one-argument constructor fills options with MergePolicies.DEFAULT, and only the three-argument
 * form sets enabled, which otherwise stays false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class AccessibilityKey {
    public boolean enabled;
    public final String key;
    public final Function2 options;

    public AccessibilityKey(String str) {
        this(str, MergePolicies.DEFAULT);
    }

    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    public AccessibilityKey(String str, Function2 function2) {
        this.key = str;
        this.options = function2;
    }

    public AccessibilityKey(String str, boolean z, Function2 function2) {
        this(str, function2);
        this.enabled = z;
    }
}
