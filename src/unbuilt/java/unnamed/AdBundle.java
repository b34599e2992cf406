/*
 * Immutable value pairing one InLineAd with a list of wrappers. Equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdBundle {
    public final List wrappers;
    public final InLineAd ad;

    public AdBundle(InLineAd inLineAd, List list) {
        // getClass rejects a null ad or list with NullPointerException before any field is
        // assigned.
        inLineAd.getClass();
        list.getClass();
        this.ad = inLineAd;
        this.wrappers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdBundle)) {
                return false;
            }
            AdBundle adBundle = (AdBundle) obj;
            if (!Intrinsics.areEqual(this.ad, adBundle.ad)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wrappers, adBundle.wrappers)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ad times 31 plus the wrappers' hash, which agrees with equals, since both
        // use the same two fields.
        return this.wrappers.hashCode() + (this.ad.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AdBundle(ad=");
        stringBuilder.append(this.ad);
        stringBuilder.append(", wrappers=");
        // formatList appends the wrappers and the closing ')' to finish the text.
        return StringFormatter.formatList(stringBuilder, this.wrappers, ')');
    }
}
