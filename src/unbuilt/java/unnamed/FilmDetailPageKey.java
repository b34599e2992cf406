/*
 * Wraps one episode item as a page destination; equality, hash code and string form all derive
 * from that item alone, so keys built from equal items compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse;

import java.util.Objects;

public final class FilmDetailPageKey extends PageDestination {
    public final GetHomeEpisodesResponse.Item item;

    public FilmDetailPageKey(GetHomeEpisodesResponse.Item item) {
        // A null item throws NullPointerException here, so hashCode can dereference item without a
        // check.
        Objects.requireNonNull(item);
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilmDetailPageKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((FilmDetailPageKey) obj).item);
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "FilmDetailPageV2(item=" + this.item + ")";
    }
}
