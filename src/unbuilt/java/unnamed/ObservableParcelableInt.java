/*
 * Observable int that can be parceled or serialized. Setting a different value notifies registered
 * listeners, and writeToParcel writes only the int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ObservableParcelableInt extends ObservableBase implements Parcelable, Serializable {
    static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ObservableParcelableInt> CREATOR
            = new ParcelableCreator(13);

    public int value;

    public ObservableParcelableInt(int value) {
        super(0);
        this.value = value;
    }

    public final void setValue(int value) {
        // Setting the same value again does nothing, so listeners hear only real changes.
        if (value != this.value) {
            this.value = value;
            ListenerRegistry listenerRegistry;
            // The registry is read under the lock but notified outside it; with no registry yet,
            // the new value is stored and nobody is told.
            synchronized (this) {
                listenerRegistry = this.listeners;
                if (listenerRegistry == null) {
                    return;
                }
            }
            listenerRegistry.notifyChange(this);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int value = this.value;
        out.writeInt(value);
    }
}
