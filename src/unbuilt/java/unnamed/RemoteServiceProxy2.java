/*
 * Client-side Binder proxy for StringArrayService. setStringArray writes the interface token and
 * the array into a parcel and sends it through remote, which must be set before the first call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements StringArrayService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void setStringArray(String[] strings) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = null;
        try {
            _data.writeInterfaceToken(StringArrayService.DESCRIPTOR);
            _data.writeStringArray(strings);
            // one-way transaction, no reply expected
            remote.transact(1, _data, _reply, 1);
        } finally {
            // The parcel is recycled even when transact throws, returning it to the pool.
            _data.recycle();
        }
    }
}
