/*
 * Parcelable wrapper over an Android Bundle holding a price, with value read as a double and
 * currency as a string from fixed keys. Iterating walks the bundle's key set through a
 * WrappingIterator, and writeToParcel writes a copy of the bundle as field 2 inside a header
 * block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class PriceBundle extends BaseParcelable implements Iterable {
    public static final Parcelable.Creator<PriceBundle> CREATOR = new ParcelCreator(5);
    public final Bundle bundle;

    public PriceBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so an absent value reads as 0.0 and
        // never as null.
        return this.bundle.getDouble("value");
    }

    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        WrappingIterator keyIterator = new WrappingIterator(1);
        keyIterator.source = this.bundle.keySet().iterator();
        return keyIterator;
    }

    public final String toString() {
        return this.bundle.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishHeader after the field is written.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, getBundleCopy());
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
