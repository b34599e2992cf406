/*
 * Binder proxy for the IBundleReceiver interface. deliverBundle writes the optional bundle into a
 * fresh parcel and sends it with transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelpers.writeOptional(parcel, bundle);
        transact(parcel, 1);
    }
}
