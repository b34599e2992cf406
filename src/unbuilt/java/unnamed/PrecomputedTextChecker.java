/*
 * PushRegistry subtype whose isPrecomputed is true exactly when the text is a platform
 * PrecomputedText; the int goes to the parent.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends PushRegistry {
    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
