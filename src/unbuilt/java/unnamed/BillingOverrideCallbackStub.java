/*
 * Binder stub that handles only transaction code 1: it reads one int, requires that the parcel
 * holds no unread data, then passes the int to the callback's onResult.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class BillingOverrideCallbackStub extends RemoteStubBase {
    public final BillingOverrideCallback callback;

    public BillingOverrideCallbackStub(BillingOverrideCallback callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 2);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        // Any other code returns false, telling the binder layer that the transaction was not
        // handled.
        if (code != 1) {
            return false;
        }
        int result = data.readInt();
        int sizeCheck = ParcelHelper.flag;
        int dataAvail = data.dataAvail();
        // Leftover bytes throw BadParcelableException before the callback runs, so onResult never
        // sees a parcel with unread data.
        if (dataAvail > 0) {
            throw new BadParcelableException(UrlUtil.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        this.callback.onResult(result);
        return true;
    }
}
